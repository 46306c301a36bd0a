/*
 * Builds a 256-entry table once at class load, mapping each mu-law byte to its PCM sample; 0xFF
 * gives 0 and 0x00 gives -32124.
 */
package app.nearby;

public abstract class MuLawCodec {
    public static final short[] decodeTable;

    // G.711 mu-law byte to 16-bit PCM sample
    static {
        short[] sArr = new short[256];
        for (int i = 0; i < 256; i++) {
            int i2 = (~i) & 255;
            int i3 = ((((i2 & 15) << 3) + 132) << (((i2 & 255) >> 4) & 7)) - 132;
            if ((i2 & 128) != 0) {
                i3 = -i3;
            }
            sArr[i] = (short) i3;
        }
        decodeTable = sArr;
    }
}
