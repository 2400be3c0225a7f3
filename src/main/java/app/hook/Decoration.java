package app.hook;

/** The text style of a title. */
public final class Decoration {
}
