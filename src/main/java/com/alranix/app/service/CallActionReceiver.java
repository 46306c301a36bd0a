/*
 * Receives the Decline and Hang up broadcasts from the call notifications and passes each one to
 * the app's CallManager, so the call is declined or ended without any screen opening.
 */
package com.alranix.app.service;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.call2.CallManager;

import locator.AppContainerKt;

/**
 * Handles the notification's Decline and Hang up actions without launching anything.
 */
public final class CallActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The call manager is looked up from the app container on every broadcast.
        CallManager callManager = (CallManager) AppContainerKt.from(context).callManager;
        String action = intent.getAction();
        // A broadcast with no action, or with any other action, is ignored.
        if (action == null) {
            return;
        }
        switch (action) {
            case "com.alranix.app.DECLINE":
                callManager.declineIncomingCall();
                return;
            case "com.alranix.app.HANGUP":
                callManager.hangUp();
                return;
            default:
                return;
        }
    }
}
