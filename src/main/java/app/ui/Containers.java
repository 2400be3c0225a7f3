package app.ui;

/** The empty modifier: a container that adds nothing. */
public final class Containers implements Container {
    public static final Containers DEFAULT = new Containers();
}
