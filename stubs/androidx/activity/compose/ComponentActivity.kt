// Stand-in for activity-compose's setContent: runs the content on the real Compose runtime (one Recomposer on
// Dispatchers.Main with a frame clock, one Composition per activity) into the renderer stand-in's node tree, provides
// LocalContext and LocalView, registers the tree with renderer.Driver, and disposes it all when the activity is destroyed.
package androidx.activity.compose

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import renderer.Driver
import renderer.Node
import renderer.NodeApplier

fun androidx.activity.ComponentActivity.setContent(content: composables.ComposableLambdaImpl) {
    val activity = this
    val handler = Handler(Looper.getMainLooper())
    lateinit var clock: BroadcastFrameClock
    clock = BroadcastFrameClock { handler.post { clock.sendFrame(System.nanoTime()) } }
    val context = Dispatchers.Main + clock
    val recomposer = Recomposer(context)
    val runner = CoroutineScope(context).launch { recomposer.runRecomposeAndApplyChanges() }
    // State written outside a composition (a click, a coroutine) reaches the recomposer on the next main-loop turn.
    var applyPosted = false
    val writeObserver = Snapshot.registerGlobalWriteObserver {
        if (!applyPosted) {
            applyPosted = true
            handler.post {
                applyPosted = false
                Snapshot.sendApplyNotifications()
            }
        }
    }
    val view = View(activity)
    activity.setContentView(view)
    val root = Node("Root")
    val composition = Composition(NodeApplier(root), recomposer)
    composition.setContent {
        CompositionLocalProvider(LocalContext provides activity, LocalView provides view) {
            content.invoke(currentComposer, 0)
        }
    }
    Driver.roots[activity] = root
    val lifecycle = activity.lifecycleRegistry
    lifecycle.addObserver(object : Runnable {
        override fun run() {
            if (lifecycle.state != LifecycleRegistry.DESTROYED) return
            lifecycle.removeObserver(this)
            Driver.roots.remove(activity)
            composition.dispose()
            writeObserver.dispose()
            recomposer.cancel()
            runner.cancel()
        }
    })
}
