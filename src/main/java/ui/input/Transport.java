package ui.input;

import app.call2.BluetoothLossHandler;
import app.call2.CallManager;
import app.nearby.AudioChannel;
import app.nearby.MuLawCodec;
import app.nearby.SecureChannel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The link of one Bluetooth call, used by its reader thread: audio frames go to the speaker queue
 * while this channel is the current call's, and a closed channel ends the call.
 */
public final class Transport {
    public final CallManager manager;
    public final SecureChannel channel;

    public Transport(CallManager manager, SecureChannel channel) {
        this.manager = manager;
        this.channel = channel;
    }

    // Decodes one mu-law frame into PCM samples for the playback loop.
    public final void playAudio(byte[] frame) {
        AudioChannel audio = this.manager.bluetoothAudio;
        if (this.manager.callSession != this.channel || audio == null) {
            return;
        }
        short[] samples = new short[frame.length];
        for (int i = 0; i < frame.length; i++) {
            samples[i] = MuLawCodec.decodeTable[frame[i] & 255];
        }
        // A full queue drops the frame rather than holding up the reader.
        audio.queue.offer(samples);
    }

    public final void onClosed() {
        BuildersKt.launch(this.manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BluetoothLossHandler(this.manager, this, null));
    }
}
