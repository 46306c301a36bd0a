/*
 * Controls device audio around a call: voice-call audio focus and mode, the speaker route, a
 * proximity wake lock, a progress tone and a looping ringtone with vibration. startAudio runs
 * once. It sets started and then calls applyAudioRoute and updateProximityLock, which both read
 * speakerOn, so a caller that flips speakerOn must call both again for the route and the lock to
 * follow. The tone and the ringtone are created lazily and kept in fields. A failed creation
 * leaves the field null, and the next call tries again.
 */
package app.call2;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.alranix.app.AlranixApp;

import java.util.Iterator;

import kotlin.ResultKt;


import kotlin.Result.Failure;

public final class CallAudioController {
    public final AudioManager audioManager;
    public final AudioAttributes audioAttributes;
    public final AlranixApp app;
    public final PowerManager powerManager;
    public AudioFocusRequest focusRequest;
    public PowerManager.WakeLock proximityLock;
    public Ringtone ringtone;
    public boolean speakerOn;
    /**
     * Guards startAudio so focus and mode are requested once. updateProximityLock also requires it
     * before any lock is taken.
     */
    public boolean started;
    public ToneGenerator toneGenerator;
    public final Vibrator vibrator;

    public CallAudioController(AlranixApp alranixApp) {
        this.app = alranixApp;
        this.audioManager = (AudioManager) alranixApp.getSystemService(AudioManager.class);
        this.powerManager = (PowerManager) alranixApp.getSystemService(PowerManager.class);
        this.vibrator = (Vibrator) alranixApp.getSystemService(Vibrator.class);
        // Voice-communication usage with speech content, used for the focus request so the system
        // treats the audio as a call.
        this.audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
    }

    public final void applyAudioRoute() {
        Object obj = null;
        // Android S and later route through the communication-device API. Older versions fall back
        // to setSpeakerphoneOn with the same flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // With speakerOn false, any earlier setCommunicationDevice choice is cleared instead.
            if (this.speakerOn) {
                // Takes the first listed communication device of built-in speaker type. If none is
                // listed, obj stays null and the route is left as it was.
                Iterable<AudioDeviceInfo> availableCommunicationDevices = this.audioManager.getAvailableCommunicationDevices();
                Iterator<AudioDeviceInfo> it = availableCommunicationDevices.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AudioDeviceInfo next = it.next();
                    // 2 = built-in speaker
                    if (next.getType() == 2) {
                        obj = next;
                        break;
                    }
                }
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) obj;
                if (audioDeviceInfo != null) {
                    this.audioManager.setCommunicationDevice(audioDeviceInfo);
                    return;
                }
                return;
            }
            ((AudioManager) this.audioManager).clearCommunicationDevice();
            return;
        }
        ((AudioManager) this.audioManager).setSpeakerphoneOn(this.speakerOn);
    }

    public final void startAudio() {
        if (!this.started) {
            this.started = true;
            // Gain 2 is AUDIOFOCUS_GAIN_TRANSIENT. The built request is kept in focusRequest.
            AudioFocusRequest build = new AudioFocusRequest.Builder(2).setAudioAttributes(this.audioAttributes).build();
            this.focusRequest = build;
            this.audioManager.requestAudioFocus(build);
            ((AudioManager) this.audioManager).setMode(AudioManager.MODE_IN_COMMUNICATION);
            // Routing and the proximity lock run after started is true and the mode is set, since
            // updateProximityLock takes the lock only when started is set.
            applyAudioRoute();
            updateProximityLock();
        }
    }

    public final void startTone() {
        Object obj;
        if (this.toneGenerator == null) {
            try {
                // Stream 0 is the voice-call stream, and 70 is the volume on the generator's 0 to
                // 100 scale.
                obj = new ToneGenerator(0, 70);
            } catch (Throwable th) {
                // A constructor failure becomes a Failure marker, which the cast below turns into
                // null, so no tone plays and toneGenerator stays null.
                obj = ResultKt.createFailure(th);
            }
            ToneGenerator toneGenerator2 = (ToneGenerator) (obj instanceof Failure ? null : obj);
            ToneGenerator toneGenerator3;
            if (toneGenerator2 != null) {
                toneGenerator2.startTone(23);
                toneGenerator3 = toneGenerator2;
            } else {
                toneGenerator3 = null;
            }
            // The generator is stored only when it was created, so stopTone can later stop and
            // release it.
            this.toneGenerator = toneGenerator3;
        }
    }

    public final void startRinging() {
        Object obj;
        int i;
        if (this.ringtone == null) {
            // Type 1 asks for the default ringtone URI.
            Uri defaultUri = RingtoneManager.getDefaultUri(1);
            Object obj3 = null;
            try {
                obj = RingtoneManager.getRingtone(this.app, defaultUri);
            } catch (Throwable th) {
                // An exception from getRingtone is treated like a null ringtone: nothing plays and
                // the field stays null.
                obj = ResultKt.createFailure(th);
            }
            if (!(obj instanceof Failure)) {
                obj3 = obj;
            }
            Ringtone ringtone2 = (Ringtone) obj3;
            Ringtone ringtone3;
            if (ringtone2 != null) {
                // Ringtone usage plus looping makes the sound repeat until it is stopped.
                ringtone2.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
                ringtone2.setLooping(true);
                ringtone2.play();
                ringtone3 = ringtone2;
            } else {
                ringtone3 = null;
            }
            this.ringtone = ringtone3;
            // Vibrate too unless the ringer is silent.
            if (((AudioManager) this.audioManager).getRingerMode() != 0) {
                Vibrator vibrator2 = this.vibrator;
                // Vibration is skipped when there is no Vibrator service or the device has no
                // vibrator.
                if (vibrator2 == null || !vibrator2.hasVibrator()) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i != 0) {
                    // Timings 0, 900, 900 with repeat index 0 mean: vibrate 900 ms, pause 900 ms,
                    // then loop from the start with no end.
                    vibrator2.vibrate(VibrationEffect.createWaveform(new long[]{0, 900, 900}, 0), new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
                }
            }
        }
    }

    public final void stopTone() {
        // With no generator this does nothing except set the field to null. The next startTone
        // then builds a new generator.
        ToneGenerator toneGenerator2 = this.toneGenerator;
        if (toneGenerator2 != null) {
            toneGenerator2.stopTone();
        }
        ToneGenerator toneGenerator3 = this.toneGenerator;
        if (toneGenerator3 != null) {
            toneGenerator3.release();
        }
        this.toneGenerator = null;
    }

    // Holds the proximity wake lock while audio is active and the speaker is off.
    public final void updateProximityLock() {
        boolean z;
        // Level 32 is the proximity screen-off wake lock. On devices without it z is false, so no
        // lock is held.
        if (this.started && !this.speakerOn && ((PowerManager) this.powerManager).isWakeLockLevelSupported(32)) {
            z = true;
        } else {
            z = false;
        }
        // When z is true and a lock is already held nothing changes, so repeated calls never stack
        // locks.
        if (z && this.proximityLock == null) {
            PowerManager.WakeLock newWakeLock = ((PowerManager) this.powerManager).newWakeLock(32, "alranix:proximity");
            // Not reference counted, so the single release below frees it however often it was
            // acquired.
            newWakeLock.setReferenceCounted(false);
            // 21600000 ms is six hours, a timeout after which the lock lapses on its own.
            newWakeLock.acquire(21600000);
            this.proximityLock = newWakeLock;
        } else if (!z) {
            PowerManager.WakeLock wakeLock = this.proximityLock;
            if (wakeLock != null) {
                // Flag 1 waits until the proximity sensor no longer reports a nearby object before
                // the screen comes back on.
                wakeLock.release(1);
                this.proximityLock = null;
            }
        }
    }
}
