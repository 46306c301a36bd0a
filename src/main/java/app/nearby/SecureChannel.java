/*
 * Carries typed messages over a Bluetooth socket. Each frame is a 2-byte unsigned length, then the
 * AES-GCM ciphertext of one type byte plus payload, with a 16-byte tag. Each direction has its own
 * key and counter, and the counter forms the nonce and rises by one per frame, so both ends must
 * handle frames in the same order. A reader thread calls readFrame in a loop, sendAsync and
 * sendControl queue writes on one daemon writer thread, and close stops both.
 */
package app.nearby;

import kotlin.Pair;
import app.tasks.WriteTask;
import app.work.WorkTask;

import android.bluetooth.BluetoothSocket;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.ResultKt;

public final class SecureChannel {
    public static final byte[] EMPTY = new byte[0];
    public final BluetoothSocket socket;
    public final SecretKeySpec sendKey;
    public final SecretKeySpec recvKey;
    public final String sendContext;
    public final String recvContext;
    public final String channelId;
    /**
     * Once set, sendAsync drops new frames and close returns at once.
     */
    public volatile boolean closed;
    public final DataInputStream input;
    public final ExecutorService executor;
    /**
     * Counts writes queued through sendAsync: it is raised on submit and lowered here only when
     * the executor rejects a task.
     */
    public final AtomicInteger pending;
    public final DataOutputStream output;
    public long sendCounter = 0;
    public long recvCounter = 0;

    public SecureChannel(BluetoothSocket bluetoothSocket, SecretKeySpec secretKeySpec, SecretKeySpec secretKeySpec2, String sendContext, String recvContext, String channelId) {
        this.socket = bluetoothSocket;
        this.sendKey = secretKeySpec;
        this.recvKey = secretKeySpec2;
        this.sendContext = sendContext;
        this.recvContext = recvContext;
        this.channelId = channelId;
        try {
            // Both streams get 8 KB buffers; a failure to open them escapes the constructor
            // unwrapped.
            this.input = new DataInputStream(new BufferedInputStream(this.socket.getInputStream(), 8192));
            this.output = new DataOutputStream(new BufferedOutputStream(this.socket.getOutputStream(), 8192));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        this.executor = Executors.newSingleThreadExecutor(new WriterThreadFactory());
        this.pending = new AtomicInteger();
    }

    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.executor.shutdown();
        try {
            // A failure to close the socket is swallowed.
            this.socket.close();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public final Pair readFrame() throws IOException {
        try {
            int length = this.input.readUnsignedShort();
            // 17 is the smallest valid frame: 16 tag bytes plus the type byte with an empty
            // payload. The 4096 cap allows payloads up to 4079 bytes.
            if (length < 17 || length > 4096) {
                throw new IOException("bad frame length " + length);
            }
            byte[] frame = new byte[length];
            this.input.readFully(frame);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            long counter = this.recvCounter;
            // The counter advances even if decryption then fails; the reader loop closes the
            // channel on that IOException.
            this.recvCounter = 1 + counter;
            // 96-bit nonce: four zero bytes, then the frame counter
            byte[] nonce = ByteBuffer.allocate(12).putInt(0).putLong(counter).array();
            // The tag is 128 bits.
            cipher.init(Cipher.DECRYPT_MODE, this.recvKey, new GCMParameterSpec(128, nonce));
            byte[] plain;
            try {
                plain = cipher.doFinal(frame);
            } catch (Exception unused) {
                // Any decryption failure, including a tag mismatch, becomes an IOException, so
                // callers handle it like a dropped link.
                throw new IOException("frame failed authentication");
            }
            // Returns the type as 0 to 255, with the remaining bytes as the payload.
            return new Pair(Integer.valueOf(plain[0] & 255), kotlin.collections.ArraysKt.copyOfRange(plain, 1, plain.length));
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
    }

    public final void sendAsync(int type, byte[] payload) {
        if (this.closed) {
            return;
        }
        // audio frames are dropped while the writer is backed up
        if (type != 7 || this.pending.get() <= 6) {
            // Non-audio frames are always queued, while an audio frame is queued only while 6 or
            // fewer writes are pending. A rejected task, as after shutdown, is uncounted and its
            // frame lost.
            this.pending.incrementAndGet();
            try {
                this.executor.execute(new WriteTask(type, 3, this, payload));
            } catch (RejectedExecutionException unused) {
                this.pending.decrementAndGet();
            }
        }
    }

    public final void sendControl(int type) {
        sendAsync(type, EMPTY);
        try {
            // The extra task runs after the frame on the single writer thread; if the executor
            // refuses it, the channel is closed.
            this.executor.execute(new WorkTask(11, this));
        } catch (RejectedExecutionException unused) {
            close();
        }
    }

    public final void writeFrame(int type, byte[] payload) throws IOException {
        try {
            // The sealed frame is the payload length plus 17 bytes, and the reader accepts at most
            // 4096.
            byte[] plain = new byte[payload.length + 1];
            plain[0] = (byte) type;
            System.arraycopy(payload, 0, plain, 1, payload.length);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            long counter = this.sendCounter;
            this.sendCounter = 1 + counter;
            byte[] nonce = ByteBuffer.allocate(12).putInt(0).putLong(counter).array();
            cipher.init(Cipher.ENCRYPT_MODE, this.sendKey, new GCMParameterSpec(128, nonce));
            byte[] sealed = cipher.doFinal(plain);
            DataOutputStream dataOutputStream = this.output;
            // writeShort keeps the low 16 bits of the length, matching readUnsignedShort on the
            // reading side.
            dataOutputStream.writeShort(sealed.length);
            dataOutputStream.write(sealed);
            // Flushing after each frame sends it without waiting for the 8 KB buffer to fill.
            dataOutputStream.flush();
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
