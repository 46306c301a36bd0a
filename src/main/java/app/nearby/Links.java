/*
 * Everything runs as blocking stream I/O on the calling thread, and both sides follow the same
 * order: write a block, then read the peer's block, first for the public keys and then for the
 * sealed identities. Keys and the code must be derived before the identity blocks can be sealed or
 * opened. Each block travels as a two-byte unsigned length followed by its bytes, and any
 * cryptographic failure comes out as an IOException. The result is a SecureChannel that carries
 * both AES keys, the peer's identity and the security code.
 */
package app.nearby;

import android.bluetooth.BluetoothSocket;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The handshake both phones run on a new L2CAP socket. Each sends a fresh P-256 public key; ECDH
 * gives the shared secret, from which HMAC-SHA256 derives one AES key per direction and the 4-digit
 * security code, both bound to the two keys in the initiator's order. Then each sends its username
 * and ALRANIX ID sealed under its new key, with a nonce prefix (1) that the channel's frames (0)
 * never use.
 */
public final class Links {
    private Links() {
    }

    /**
     * Exactly one side must pass initiator as true. The flag only sets the order of the keys in
     * the transcript and which derived key is used for sending, so both phones arrive at the same
     * keys and the same code.
     */
    public static SecureChannel connect(BluetoothSocket socket, boolean initiator, String myUsername, String myAlranixId) throws IOException {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair mine = generator.generateKeyPair();
            // These X.509-encoded bytes are both what goes on the wire and what the transcript
            // hashes, so the two sides hash identical bytes.
            byte[] myKey = mine.getPublic().getEncoded();
            writeBlock(out, myKey);
            byte[] peerKey = readBlock(in);
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(mine.getPrivate());
            // Rebuilds the peer's key from its X.509 bytes. Malformed bytes throw a
            // GeneralSecurityException, which the catch below turns into an IOException.
            agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(peerKey)), true);
            byte[] secret = agreement.generateSecret();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The initiator's key is always hashed first. On the initiator that is myKey, and on
            // the responder it is peerKey, so both sides compute the same digest.
            digest.update(initiator ? myKey : peerKey);
            byte[] transcript = digest.digest(initiator ? peerKey : myKey);
            // Keys are named by their sender, so one side's send key is always the other side's
            // receive key.
            SecretKeySpec toResponder = new SecretKeySpec(derive(secret, "initiator", transcript), "AES");
            SecretKeySpec toInitiator = new SecretKeySpec(derive(secret, "responder", transcript), "AES");
            SecretKeySpec sendKey = initiator ? toResponder : toInitiator;
            SecretKeySpec recvKey = initiator ? toInitiator : toResponder;
            // Reads the first four bytes of the HMAC as a big-endian int and clears the sign bit,
            // so the remainder is never negative. For example, 123456789 gives 6789, shown as
            // "6789", and 42 is shown as "0042".
            int number = ByteBuffer.wrap(derive(secret, "code", transcript)).getInt() & Integer.MAX_VALUE;
            String securityCode = String.format(Locale.ROOT, "%04d", number % 10000);

            ByteArrayOutputStream identity = new ByteArrayOutputStream();
            DataOutputStream fields = new DataOutputStream(identity);
            fields.writeUTF(myUsername);
            fields.writeUTF(myAlranixId);
            writeBlock(out, seal(Cipher.ENCRYPT_MODE, sendKey, identity.toByteArray()));
            // Decrypting checks the GCM tag, so a block that was altered or sealed under another
            // key throws AEADBadTagException and the handshake fails.
            DataInputStream peer = new DataInputStream(new ByteArrayInputStream(seal(Cipher.DECRYPT_MODE, recvKey, readBlock(in))));
            String peerName = peer.readUTF();
            String peerAlranixId = peer.readUTF();
            return new SecureChannel(socket, sendKey, recvKey, peerName, peerAlranixId, securityCode);
        } catch (GeneralSecurityException e) {
            throw new IOException("handshake failed", e);
        }
    }

    private static byte[] derive(byte[] secret, String label, byte[] transcript) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        mac.update(label.getBytes(StandardCharsets.UTF_8));
        return mac.doFinal(transcript);
    }

    private static byte[] seal(int mode, SecretKeySpec key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Both sides build the same 12-byte nonce, an int 1 followed by a long 0, so no nonce is
        // sent on the wire.
        cipher.init(mode, key, new GCMParameterSpec(128, ByteBuffer.allocate(12).putInt(1).putLong(0).array()));
        return cipher.doFinal(data);
    }

    private static void writeBlock(DataOutputStream out, byte[] block) throws IOException {
        // writeShort keeps only the low 16 bits, so a block must be shorter than 65536 bytes. The
        // reader treats the length as unsigned to match.
        out.writeShort(block.length);
        out.write(block);
        out.flush();
    }

    private static byte[] readBlock(DataInputStream in) throws IOException {
        // readFully blocks until the whole block has arrived and throws EOFException if the stream
        // ends first.
        byte[] block = new byte[in.readUnsignedShort()];
        in.readFully(block);
        return block;
    }
}
