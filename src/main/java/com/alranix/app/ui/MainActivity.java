/*
 * Hosts the main screen. It sets the Compose content from the app container, then starts
 * MainActivityCollector in the activity's lifecycle coroutine scope. On every start it calls
 * AppContainerKt.startService once the account holds a device state. The permission launcher is
 * registered at construction and sends multiple-permission results to CallPermissionCallback.
 */
package com.alranix.app.ui;

import account.AccountStore;
import callbacks.CallPermissionCallback;

import com.alranix.app.AppContainer;

import kotlinx.coroutines.CompletableJob;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScopeRegistration;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import androidx.activity.compose.ComponentActivityKt;


import com.alranix.app.service.AlranixService;

import androidx.activity.result.ActivityResultLauncher;




import java.util.concurrent.atomic.AtomicReference;

import locator.AppContainerKt;


import screens.MainActivityCollector;
import app.call.ui2.OfflineCallContent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import composables.ComposableLambdaImpl;
import androidx.activity.result.contract.ActivityResultContracts;

public final class MainActivity extends ComponentActivity {
    public static final int stable;
    public String lastAction;
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CallPermissionCallback(14, this));

    static {
        stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        AppContainer container = AppContainerKt.from(this);
        OfflineCallContent offlineCallContent = new OfflineCallContent(container, 1, this);
        ComponentActivityKt.setContent(this, new ComposableLambdaImpl(1483533014, offlineCallContent, true));

        // Looks up or creates the lifecycle's coroutine scope
        androidx.lifecycle.LifecycleRegistry lifecycle = this.lifecycleRegistry;
        LifecycleCoroutineScopeImpl lifecycleScope;
        loop:
        while (true) {
            // The scope is installed with compare-and-set, so when two threads race only one
            // instance wins, and the losing thread goes round again and reuses the winner's scope.
            AtomicReference scopeRef = lifecycle.internalScopeRef;
            lifecycleScope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (lifecycleScope != null) {
                break;
            }
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            kotlin.coroutines.CoroutineContext scopeContext = job.plus(Dispatchers.getMain().getImmediate());
            lifecycleScope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
            do {
                if (scopeRef.compareAndSet(null, lifecycleScope)) {
                    // Only the thread that installed the scope launches its registration
                    // coroutine, so the registration runs once for this lifecycle.
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new LifecycleCoroutineScopeRegistration(lifecycleScope, null));
                    break loop;
                }
            } while (scopeRef.get() == null);
        }
        // Running the collector in the lifecycle scope ties it to this activity, and it is
        // cancelled when the lifecycle is destroyed.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityCollector(null, container, this));
    }

    @Override
    public final void onStart() {
        super.onStart();

        AppContainer container = AppContainerKt.from(this);

        AccountStore account = (AccountStore) container.account;
        // The service is started only when the account holds a device state, and this check runs
        // again on every onStart, so returning to the screen repeats the start request.
        if (account.deviceState.getValue() != null) {
            AlranixService service = AlranixService.instance;
            AppContainerKt.startService(this);
        }
    }
}
