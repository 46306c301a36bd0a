/*
 * Shows the full-screen call screen and turns an Answer request into an accepted call, asking for
 * the microphone permission first when it is missing. onCreate and onNewIntent both look for the
 * ANSWER action, clear it, and then either accept at once or launch the permission request, whose
 * result goes to CallPermissionCallback. acceptWithPermission gives the screen's own Accept button
 * the same path. When no call exists at creation, the activity finishes before it sets any
 * content.
 */
package com.alranix.app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import androidx.activity.compose.ComponentActivityKt;


import app.call2.CallManager;

import callbacks.CallPermissionCallback;

import androidx.activity.result.ActivityResultLauncher;


import locator.AppContainerKt;

import app.call.ui2.CallActivityContent;
import androidx.core.content.ContextCompat;
import composables.ComposableLambdaImpl;
import androidx.activity.result.contract.ActivityResultContracts;
import android.view.WindowManager;

/**
 * The full-screen call screen. It keeps the screen on, shows over the keyguard and turns the
 * screen on, and closes at once when there is no call.
 */
public final class CallActivity extends ComponentActivity {
    public static final int stable;
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the activity result API requires.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallPermissionCallback(2, this));

    static {
        stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setShowWhenLocked(true);
        setTurnScreenOn(true);

        if (((CallManager) AppContainerKt.from(this).callManager).callState.getValue() == null) {
            finish();
            return;
        }

        String method;
        CallManager callManager;

        Intent intent = getIntent();
        if (intent != null) {
            method = intent.getAction();
        } else {
            method = null;
        }

        // areEqual is null-safe, so a missing intent or action just skips this branch, and intent
        // is non-null inside it.
        if (Intrinsics.areEqual(method, "com.alranix.app.ANSWER")) {
            // Clearing the action on the activity's own intent means a later read of getIntent
            // does not accept the call a second time.
            intent.setAction(null);

            if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
                callManager = (CallManager) AppContainerKt.from(this).callManager;
                callManager.acceptCall();

            } else {
                // Without the permission the call is not accepted here; the launcher's callback
                // receives the grant result.
                this.permissionLauncher.launch("android.permission.RECORD_AUDIO");
            }
        }

        CallActivityContent callActivityContent = new CallActivityContent(this, 1);
        ComponentActivityKt.setContent(this, new ComposableLambdaImpl(-1178703562, callActivityContent, true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = "com.alranix.app.ANSWER";
        super.onNewIntent(intent);

        // An ANSWER intent that reaches a screen already open is handled as in onCreate, with its
        // action cleared first; the activity's own intent is left unchanged.
        String intentAction = intent.getAction();
        if (Intrinsics.areEqual(intentAction, action)) {
            intent.setAction(null);
            if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
                CallManager callManager = (CallManager) AppContainerKt.from(this).callManager;
                callManager.acceptCall();

            } else {
                this.permissionLauncher.launch("android.permission.RECORD_AUDIO");
            }
        }
    }

    // The call screen's Accept: accepts at once with the microphone permission, else asks for it first.
    public final void acceptWithPermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
            ((CallManager) AppContainerKt.from(this).callManager).acceptCall();
        } else {
            this.permissionLauncher.launch("android.permission.RECORD_AUDIO");
        }
    }
}
