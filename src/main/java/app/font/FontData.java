/*
 * Reads an emoji font's metadata table once and caches each entry's id as two UTF-16 chars, so
 * entry i's chars sit at 2i and 2i+1.
 */
package app.font;

import android.graphics.Typeface;

import app.emoji.EmojiMetadata;
import app.table.CachedTableBuffer;
import app.table.TableBuffer;

import java.nio.ByteBuffer;

/**
 * An emoji font: its typeface and metadata table (a list of entries in slot 6); emojiChars holds
 * two chars per entry, the UTF-16 form of its id.
 */
public final class FontData {
    public final Typeface typeface;
    public final TableBuffer metadataTable;
    public final char[] emojiChars;

    public FontData(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        CachedTableBuffer list = new CachedTableBuffer(metadata);
        metadataTable = list;
        int offset = list.offset(6);
        int count = 0;
        // An offset of 0 means slot 6 is absent, so the count stays 0 and emojiChars is empty.
        if (offset != 0) {
            int vector = list.position + offset;
            count = list.buffer.getInt(vector + list.buffer.getInt(vector));
        }
        emojiChars = new char[count * 2];
        for (int i = 0; i < count; i++) {
            TableBuffer entry = new EmojiMetadata(this, i).getReader();
            int idOffset = entry.offset(4);
            // A missing id writes char 0; an id below 0x10000 fills only the first of its two
            // chars, and the second stays 0.
            Character.toChars(idOffset == 0 ? 0 : entry.buffer.getInt(entry.position + idOffset), emojiChars, i * 2);
        }
    }
}
