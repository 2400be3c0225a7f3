package app.emoji;

import app.table.TableBuffer;

import java.util.Arrays;

public final class EmojiMatchState {
    public final EmojiTrieNode rootNode;
    public final boolean useExceptions;
    /**
     * Must be sorted ascending, because shouldSkip uses Arrays.binarySearch, which gives undefined
     * results on unsorted input.
     */
    public final int[] exceptions;
    /**
     * pointer to the current node used during traversal, set to rootNode on reset
     */
    public EmojiTrieNode currentNode;
    /**
     * count that is cleared on reset
     */
    public int skipCount;
    /**
     * last codepoint evaluated
     */
    public int lastCodepoint;
    public EmojiTrieNode matchNode;
    /**
     * traversal state, set to 1 on reset
     */
    public int state = 1;

    /**
     * @param useExceptions Whether only emojis whose first codepoint is in
     *                      {@code exceptions} are accepted
     * @param exceptions    Sorted codepoints checked when {@code useExceptions} is set
     */
    public EmojiMatchState(final EmojiTrieNode rootNode, final boolean useExceptions, final int[] exceptions) {
        // currentNode starts at rootNode, the same state reset() restores.
        this.rootNode = rootNode;
        this.currentNode = rootNode;
        this.useExceptions = useExceptions;
        this.exceptions = exceptions;
    }

    /**
     * Returns whether the emoji of the current node should be skipped: when the flag stored at
     * vtable slot 6 of its metadata is set, when the last codepoint is U+FE0F, or when exceptions
     * are used and its first codepoint is not among them.
     */
    public final boolean shouldSkip() {
        // currentNode must carry metadata; on a node without it, getReader throws
        // NullPointerException.
        final EmojiMetadata metadata = currentNode.metadata;
        TableBuffer buffer = metadata.getReader();

        int offset = buffer.offset(6);
        // Only a nonzero byte counts; an absent slot 6 reads as not set.
        boolean flagSet =
                offset != 0 && buffer.buffer.get(
                        offset + buffer.position) != 0;
        if (flagSet) {
            return true;
        }
        if (lastCodepoint == 65039) {
            return true;
        }

        if (useExceptions) {
            // if the set of exceptions is missing or the first codepoint is not in it
            // then skip
            if (exceptions == null || Arrays.binarySearch(exceptions,
                    currentNode.metadata.getCodepoint(0)) < 0
            ) {
                return true;
            }
        }

        return false;
    }

    /**
     * Resets the state, the current node and the skip count.
     */
    public final void reset() {
        // lastCodepoint and matchNode are left unchanged by reset.
        state = 1;
        currentNode = rootNode;
        skipCount = 0;
    }
}
