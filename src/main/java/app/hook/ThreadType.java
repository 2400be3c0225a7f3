/*
 * Five kinds: one per shape wrapper, plus TEXT.
 */
package app.hook;

/** What a segment's shape is: one of the four shapes, or a plain text. */
public enum ThreadType {
    SHAPE_A, SHAPE_B, SHAPE_C, SHAPE_D, TEXT
}
