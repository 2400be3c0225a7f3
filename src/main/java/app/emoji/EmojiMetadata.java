/*
 * Describes one emoji as an index into a font's metadata table and reads its fields from that
 * table on demand. getReader positions a per-thread TableReader at the emoji's entry, and
 * getCodepointCount, getCodepoint and toString read through it. Each call therefore repositions
 * the same per-thread reader, so a reader obtained earlier on that thread moves along with it.
 */
package app.emoji;

import app.table.CachedTableBuffer;
import app.table.TableBuffer;
import app.table.TableReader;

import app.font.FontData;

public final class EmojiMetadata {
    /**
     * One reader per thread, so lookups on different threads do not disturb each other's position.
     */
    public static final ThreadLocal<TableReader> LOCAL_READER = new ThreadLocal<>();

    public volatile int cachedOffset = 0;

    public final FontData data;

    public final int codepointIndex;

    public EmojiMetadata(FontData data, final int index) {
        this.data = data;
        this.codepointIndex = index;
    }

    /** Returns this thread's reader, positioned at the table entry of this emoji. */
    public final TableReader getReader() {

        TableReader reader = LOCAL_READER.get();
        if (reader == null) {
            reader = new TableReader();
            LOCAL_READER.set(reader);
        }

        // Follows field 6 to a vector, skips its 4-byte length, picks the 4-byte slot at
        // codepointIndex and then follows that slot's relative offset; for index 2 the slot lies 8
        // bytes past the first element.
        CachedTableBuffer buf = (CachedTableBuffer) data.metadataTable;
        int offset = buf.offset(6);
        // When field 6 is absent, the reader is returned unmoved, still at whatever entry it last
        // held on this thread.
        if (offset != 0) {
            int start = buf.position + offset;
            start += buf.buffer.getInt(start) + 4;
            start += codepointIndex * 4;
            start += buf.buffer.getInt(start);
            reader.reset(start, buf.buffer);
        }
        return reader;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append(super.toString());
        result.append(", id:");
        {
            TableBuffer buf = getReader();
            int offset = buf.offset(4);
            int id = offset == 0 ? 0 : buf.buffer.getInt(offset + buf.position);

            result.append(Integer.toHexString(id));
        }
        result.append(", codepoints:");
        int codepointCount = getCodepointCount();
        for (int j = 0; j < codepointCount; j++) {
            result.append(Integer.toHexString(getCodepoint(j)));
            result.append(" ");
        }
        return result.toString();
    }

    public final int getCodepointCount() {
        TableBuffer buf = getReader();
        int offset = buf.offset(16);
        int count;
        // The count is 0 when field 16 is absent; otherwise it is the length word at the start of
        // the codepoint vector.
        if (offset == 0) {
            count = 0;
        } else {
            int vectorStart = buf.position + offset;
            vectorStart += buf.buffer.getInt(vectorStart);
            count = buf.buffer.getInt(vectorStart);
        }
        return count;
    }

    public final int getCodepoint(int i) {
        TableBuffer buf = getReader();
        int offset = buf.offset(16);
        int codepoint;
        // If the codepoint vector is absent, every index yields 0.
        if (offset != 0) {
            int elementsStart = buf.position + offset;
            elementsStart += buf.buffer.getInt(elementsStart) + 4;
            codepoint = buf.buffer.getInt(elementsStart + i * 4);
        } else {
            codepoint = 0;
        }
        return codepoint;
    }
}
