/*
 * Deferred work chosen by kind. Kind 0 builds the PeerConnectionFactory from a WebRtcHolder
 * payload and returns it. Any other kind treats the payload as a Context, opens the system screen
 * that asks to exempt this package from battery optimizations, and returns Unit.
 */
package app.call2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.webrtc.PeerConnectionFactory;
import org.webrtc.audio.JavaAudioDeviceModule;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InitTask implements Function0 {
    public final int kind;
    public final Object payload;

    public InitTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PeerConnectionFactory.InitializationOptions createInitializationOptions = PeerConnectionFactory.InitializationOptions.builder(((WebRtcHolder) this.payload).app.getApplicationContext()).createInitializationOptions();
                // initialize has to run before any factory is built. WebRtcHolder's lazy makes
                // this path run once.
                PeerConnectionFactory.initialize(createInitializationOptions);
                // Hardware echo cancellation and noise suppression are switched on only where the
                // device reports them as built in.
                JavaAudioDeviceModule createAudioDeviceModule = JavaAudioDeviceModule.builder(((WebRtcHolder) this.payload).app.getApplicationContext()).setUseHardwareAcousticEchoCanceler(JavaAudioDeviceModule.isBuiltInAcousticEchoCancelerSupported()).setUseHardwareNoiseSuppressor(JavaAudioDeviceModule.isBuiltInNoiseSuppressorSupported()).createAudioDeviceModule();
                PeerConnectionFactory createPeerConnectionFactory = PeerConnectionFactory.builder().setAudioDeviceModule(createAudioDeviceModule).createPeerConnectionFactory();
                return createPeerConnectionFactory;
            }
            default: {
                Context context = (Context) this.payload;
                try {
                    context.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + context.getPackageName())));
                } catch (Throwable th) {
                    // The Failure result is discarded, so a failure to start the settings screen
                    // is swallowed and Unit is still returned.
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
