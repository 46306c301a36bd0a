// Stand-in for compose-ui's Matrix helpers: a 4x4 matrix kept column by column in 16 floats.
package androidx.compose.ui.graphics;

public final class Matrix {
    /** A new identity matrix. */
    public static float[] create() {
        float[] matrix = new float[16];
        reset(matrix);
        return matrix;
    }

    /** Resets matrix to the identity. */
    public static void reset(float[] matrix) {
        for (int i = 0; i < 16; i++) {
            matrix[i] = i % 5 == 0 ? 1f : 0f;
        }
    }

    /** Multiplies matrix by a translation on the right, so the translation applies to points first. */
    public static void translate(float[] matrix, float x, float y, float z) {
        for (int row = 0; row < 4; row++) {
            matrix[12 + row] += matrix[row] * x + matrix[4 + row] * y + matrix[8 + row] * z;
        }
    }
}
