/*
 * Pixels equal dp times getDensity, e.g. 16 dp at density 2 is 32 pixels.
 */
package units;

/** The screen density: pixels per density-independent pixel. */
public interface ScreenDensity {
    float getDensity();
}
