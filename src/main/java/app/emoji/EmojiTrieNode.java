/*
 * Node of a trie keyed by codepoint; the node reached by an emoji's codepoint sequence holds that
 * emoji's metadata.
 */
package app.emoji;

import android.util.SparseArray;

public final class EmojiTrieNode {

    public final SparseArray<EmojiTrieNode> children;
    public EmojiMetadata metadata;


    public EmojiTrieNode(int numberOfChildren) {
        children = new SparseArray<>(numberOfChildren);
    }

    /**
     * Finds or creates one child per codepoint from index onward and recurses while
     * codepointLength > index. For example, index 0 with length 1 visits codepoints 0 and 1 and
     * stores the metadata two levels down.
     */
    public final void addCodepoints(EmojiMetadata metadata,
            final int index, final int codepointLength) {
        final int key = metadata.getCodepoint(index);
        SparseArray<EmojiTrieNode> children = this.children;
        EmojiTrieNode leafTrie = children == null ? null : children.get(key);

        if (leafTrie == null) {
            leafTrie = new EmojiTrieNode(0x1);
            children.put(metadata.getCodepoint(index), leafTrie);
        }
        if (codepointLength > index) {
            leafTrie.addCodepoints(metadata, index + 1, codepointLength);
        } else {
            leafTrie.metadata = metadata;
        }
    }
}
