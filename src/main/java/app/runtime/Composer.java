package app.runtime;

/** The composer that composable bodies receive; ComposerImpl is the one the app runs with. */
public interface Composer {
}
