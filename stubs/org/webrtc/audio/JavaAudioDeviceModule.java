// Stand-in for the native WebRTC library (org.webrtc), which cannot load on the JVM: the audio device module; no audio is played or recorded. The built-in effect checks ask the platform.
package org.webrtc.audio;

import android.content.Context;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    public final boolean useHardwareAcousticEchoCanceler;
    public final boolean useHardwareNoiseSuppressor;

    JavaAudioDeviceModule(Builder builder) {
        this.useHardwareAcousticEchoCanceler = builder.echoCanceler;
        this.useHardwareNoiseSuppressor = builder.noiseSuppressor;
    }

    public static boolean isBuiltInAcousticEchoCancelerSupported() {
        return AcousticEchoCanceler.isAvailable();
    }

    public static boolean isBuiltInNoiseSuppressorSupported() {
        return NoiseSuppressor.isAvailable();
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        boolean echoCanceler;
        boolean noiseSuppressor;

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            echoCanceler = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            noiseSuppressor = use;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(this);
        }
    }
}
