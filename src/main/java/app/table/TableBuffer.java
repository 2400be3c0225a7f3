package app.table;

import java.nio.ByteBuffer;

/** A FlatBuffers-style table at position in buffer, reached through its vtable. */
public class TableBuffer {
    public int position;
    public ByteBuffer buffer;
    public int vtableStart;
    public int vtableSize;

    /** Moves to the table at position: its first int is the backwards offset to the vtable. */
    public final void reset(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        this.position = position;
        vtableStart = position - buffer.getInt(position);
        vtableSize = buffer.getShort(vtableStart);
    }

    /** The field offset in vtable slot (4 is the first field), or 0 when absent. */
    public final int offset(int slot) {
        return slot < vtableSize ? buffer.getShort(vtableStart + slot) : 0;
    }
}
