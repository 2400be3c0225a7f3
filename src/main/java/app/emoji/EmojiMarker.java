/*
 * Empty interface with no members in the emoji package.
 */
package app.emoji;

public interface EmojiMarker {
}
