/*
 * Runs one of two blocking audio loops on the calling thread, chosen by kind. Kind 0 records 16
 * kHz mono 16-bit PCM from the voice-communication source, encodes each 20 ms frame to mu-law and
 * hands it to the channel's sink. Any other kind plays PCM frames taken from the channel's queue.
 * Both loops run until another thread clears the channel's running flag, which must be set before
 * invoke, and each releases its audio objects in a finally block.
 */
package app.nearby;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import android.media.MediaRecorder;

public final class AudioLoop implements Function0 {
    /**
     * Selects the loop: 0 means capture, and every other value means playback.
     */
    public final int kind;
    public final AudioChannel channel;

    public AudioLoop(AudioChannel audioChannel, int kind) {
        this.kind = kind;
        this.channel = audioChannel;
    }

    @Override
    public final Object invoke() {
        short[] decodeTable;
        int i = this.kind;
        AudioChannel audioChannel = this.channel;
        switch (i) {
            case 0:
                // -19 is Android's urgent-audio priority, applied to the thread running this loop.
                android.os.Process.setThreadPriority(-19);
                int minBufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                // The buffer is never below 2560 bytes, which is 1280 samples or 80 ms at 16 kHz.
                AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufferSize, 2560));
                // A recorder that failed to initialise is released, and the method returns Unit
                // with no error reported.
                if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                    audioRecord.release();
                } else {
                    // Each effect is attached only where the device offers it; a null effect is
                    // skipped here and at release.
                    AcousticEchoCanceler acousticEchoCancelerCreate = AcousticEchoCanceler.isAvailable() ? AcousticEchoCanceler.create(audioRecord.getAudioSessionId()) : null;
                    NoiseSuppressor noiseSuppressorCreate = NoiseSuppressor.isAvailable() ? NoiseSuppressor.create(audioRecord.getAudioSessionId()) : null;
                    AutomaticGainControl automaticGainControlCreate = AutomaticGainControl.isAvailable() ? AutomaticGainControl.create(audioRecord.getAudioSessionId()) : null;
                    if (acousticEchoCancelerCreate != null) {
                        acousticEchoCancelerCreate.setEnabled(true);
                    }
                    if (noiseSuppressorCreate != null) {
                        noiseSuppressorCreate.setEnabled(true);
                    }
                    if (automaticGainControlCreate != null) {
                        automaticGainControlCreate.setEnabled(true);
                    }
                    // 320 samples is 20 ms at 16 kHz; the same buffer is reused for every frame.
                    short[] sArr = new short[320];
                    try {
                        audioRecord.startRecording();
                        while (audioChannel.running) {
                            int i2;
                            int read;
                            // fill one 20 ms frame; a failed read leaves it short and it is skipped
                            for (i2 = 0; i2 < 320 && audioChannel.running; i2 += read) {
                                read = audioRecord.read(sArr, i2, 320 - i2);
                                if (read <= 0) {
                                    break;
                                }
                            }
                            // While paused the recorder is still read, but each full frame is
                            // dropped instead of encoded.
                            if (i2 >= 320 && !audioChannel.paused) {
                                // 16-bit PCM to G.711 mu-law
                                byte[] bArr = new byte[320];
                                for (int i3 = 0; i3 < 320; i3++) {
                                    decodeTable = MuLawCodec.decodeTable;
                                    int i4 = sArr[i3];
                                    // For a negative sample the arithmetic shift copies the sign
                                    // into bit 7, so i5 is 128; for 0 to 32767 it is 0.
                                    int i5 = (i4 >> 8) & 128;
                                    if (i5 != 0) {
                                        i4 = -i4;
                                    }
                                    // Clipping to 32635 keeps the value plus the bias of 132
                                    // within 32767; negating -32768 gives 32768, which is clipped
                                    // here too.
                                    if (i4 > 32635) {
                                        i4 = 32635;
                                    }
                                    int i6 = 7;
                                    int i7 = i4 + 132;
                                    int i8 = 16384;
                                    // Finds the segment from the highest set bit between 14 and 7;
                                    // a sample of 1000 becomes 1132, whose top bit is bit 10, so
                                    // the segment is 3.
                                    while (i6 > 0 && (i7 & i8) == 0) {
                                        i6--;
                                        i8 >>= 1;
                                    }
                                    // Packs sign, segment and the four bits below the top bit,
                                    // then inverts all of them. For 1000 the mantissa is (1132 >>
                                    // 6) & 15 = 1, giving ~0x31 = 0xCE, and a sample of 0 encodes
                                    // to 0xFF.
                                    bArr[i3] = (byte) ~((i5 | (i6 << 4) | ((i7 >> (i6 + 3)) & 15)) & 255);
                                }
                                audioChannel.sink.invoke(bArr);
                            }
                        }
                    } finally {
                        // A failing stop is swallowed so the recorder and effects are still
                        // released.
                        try {
                            audioRecord.stop();
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                        audioRecord.release();
                        if (acousticEchoCancelerCreate != null) {
                            acousticEchoCancelerCreate.release();
                        }
                        if (noiseSuppressorCreate != null) {
                            noiseSuppressorCreate.release();
                        }
                        if (automaticGainControlCreate != null) {
                            automaticGainControlCreate.release();
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                android.os.Process.setThreadPriority(-19);
                // 4 and 2 are the raw constants for mono output and 16-bit PCM, matching the
                // format built below.
                int minBufferSize2 = AudioTrack.getMinBufferSize(16000, 4, 2);
                AudioTrack audioTrackBuild = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()).setAudioFormat(new AudioFormat.Builder().setSampleRate(16000).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build()).setBufferSizeInBytes(Math.max(minBufferSize2, 2560)).setTransferMode(AudioTrack.MODE_STREAM).build();
                try {
                    audioTrackBuild.play();
                    while (audioChannel.running) {
                        short[] sArr2;
                        try {
                            // The 100 ms wait means a cleared running flag is noticed soon even
                            // when nothing is queued; an interrupt escapes unwrapped and still
                            // runs the finally block.
                            sArr2 = (short[]) audioChannel.queue.poll(100L, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            throw sneakyThrow(e);
                        }
                        if (sArr2 != null) {
                            audioTrackBuild.write(sArr2, 0, sArr2.length);
                        }
                    }
                } finally {
                    try {
                        audioTrackBuild.stop();
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }
                    audioTrackBuild.release();
                    // Leftover frames are discarded so a later playback run does not begin with
                    // stale audio.
                    audioChannel.queue.clear();
                }
                return Unit.INSTANCE;
        }
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
