/*
 * Holds two 3x3 row-major float matrices and applies them one row at a time, plus a rounding to
 * int that rejects NaN.
 */
package matrix;

/**
 * The 3x3 matrices (row by row) between linear RGB and the cone responses of Oklab, and the
 * rounding that the converters use.
 */
public final class MatrixMath {
    public static final float[] forwardMatrix = {
        0.41222147f, 0.53633254f, 0.05144599f,
        0.21190350f, 0.68069955f, 0.10739696f,
        0.08830246f, 0.28171884f, 0.62997870f
    };

    public static final float[] inverseMatrix = {
        4.07674166f, -3.30771159f, 0.23096993f,
        -1.26843800f, 2.60975740f, -0.34131940f,
        -0.00419609f, -0.70341861f, 1.70761470f
    };

    private MatrixMath() {
    }

    /** Row `row` of the matrix times the column (x, y, z). */
    public static float multiplyRow(int row, float x, float y, float z, float[] matrix) {
        // Dot product of one row with the vector. Row must be 0 to 2 and the matrix at least nine
        // long. For example, row 1 of forwardMatrix times (1, 1, 1) sums to 1.0 within float
        // error.
        return x * matrix[row * 3] + y * matrix[row * 3 + 1] + z * matrix[row * 3 + 2];
    }

    /** Rounds half up to the nearest int; NaN is not a number to round. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2. Infinities clamp to
        // Integer.MAX_VALUE or Integer.MIN_VALUE.
        return Math.round(value);
    }
}
