package locator

import android.content.Context
import android.content.Intent
import com.alranix.app.AlranixApp
import com.alranix.app.AppContainer
import com.alranix.app.service.AlranixService

/** The app's container, reached from any of its contexts. */
fun from(ctx: Context): AppContainer = (ctx.applicationContext as AlranixApp).container

/** Starts the presence service in the foreground. */
fun startService(ctx: Context) {
    ctx.startForegroundService(Intent(ctx, AlranixService::class.java))
}
