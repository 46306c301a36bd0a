package com.alranix.app.ui;

import account.AccountStore;
import callbacks.CallPermissionCallback;

import com.alranix.app.AppContainer;

import Z1.F_2;
import kotlinx.coroutines.CompletableJob;
import Z1.y_2;

import android.os.Bundle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.p_2;

import b.l_2;
import b.n_2;

import c.c_2;

import c2.H_2;
import c2.s_2;

import com.alranix.app.service.AlranixService;

import e.h_2;

import e2.m_2;

import f.a_2;

import g2.e_2;

import java.util.concurrent.atomic.AtomicReference;

import locator.AppContainerKt;

import q2.d_2;

import screens.MainActivityCollector;
import app.call.ui2.OfflineCallContent;

public final class MainActivity extends l_2 {
    public static final int stable;
    public String lastAction;
    public final h_2 permissionLauncher = h(new a_2(0), new CallPermissionCallback(14, this));

    static {
        stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        n_2.a(this);

        AppContainer container = AppContainerKt.from(this);
        OfflineCallContent offlineCallContent = new OfflineCallContent(container, 1, this);
        c_2.a(this, new Q.a_2(1483533014, offlineCallContent, true));

        // Looks up or creates the lifecycle's coroutine scope
        androidx.lifecycle.w_2 lifecycle = this.d;
        p_2 lifecycleScope;
        loop:
        while (true) {
            AtomicReference scopeRef = lifecycle.a;
            lifecycleScope = (p_2) scopeRef.get();
            if (lifecycleScope != null) {
                break;
            }
            CompletableJob job = y_2.b();
            e_2 dispatcher = F_2.a;
            kotlin.coroutines.CoroutineContext scopeContext = d_2.F(job, m_2.a.i);
            lifecycleScope = new p_2(lifecycle, scopeContext);
            do {
                if (scopeRef.compareAndSet(null, lifecycleScope)) {
                    e_2 registerDispatcher = F_2.a;
                    // Only the scope that won the race registers with the lifecycle, so the
                    // registration runs once.
                    y_2.s(lifecycleScope, m_2.a.i, null, new o_2(lifecycleScope, null), 2);
                    break loop;
                }
            } while (scopeRef.get() == null);
        }
        // The collector runs in the lifecycle scope and is bound to this activity's lifecycle.
        y_2.s(lifecycleScope, null, null, new MainActivityCollector(null, container, this), 3);
    }

    @Override
    public final void onStart() {
        super.onStart();

        AppContainer container = AppContainerKt.from(this);

        AccountStore account = (AccountStore) container.account;
        // The service is started only while a user is signed in; with no user, onStart leaves it
        // alone.
        if (account.deviceState.getValue() != null) {
            AlranixService service = AlranixService.instance;
            AppContainerKt.startService(this);
        }
    }
}
