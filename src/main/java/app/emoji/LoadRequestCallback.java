package app.emoji;

import app.request.LoadRequest;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface LoadRequestCallback {
    /**
     * Called with a finished LoadRequest.
     *
     * @param request the finished LoadRequest.
     */
    void onCallback(LoadRequest request);
}
