package app.logging;

public final class LoadRequest {
    private LoadRequest() {
    }
}
