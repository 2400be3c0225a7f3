package app.request;

/** A finished load, handed to a LoadRequestCallback. */
public class LoadRequest {
}
