package app.units;

/** Pixels per dp. */
public interface ScreenDensity {
    float getDensity();
}
