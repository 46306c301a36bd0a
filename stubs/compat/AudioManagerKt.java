// Stand-in for the R8 outline of AudioManager.setCommunicationDevice (API 31): hands on to the platform.
package compat;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class AudioManagerKt {
    public static boolean setCommunicationDevice(AudioManager audioManager, AudioDeviceInfo device) {
        return audioManager.setCommunicationDevice(device);
    }
}
