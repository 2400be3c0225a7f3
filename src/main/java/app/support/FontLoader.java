package app.support;

public final class FontLoader {
    private FontLoader() {
    }
}
