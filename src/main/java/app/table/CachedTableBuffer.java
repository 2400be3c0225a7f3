package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The root table of a little-endian buffer, whose first int is the root's offset. */
public final class CachedTableBuffer extends TableBuffer {

    public CachedTableBuffer(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        reset(buffer.position() + buffer.getInt(buffer.position()), buffer);
    }
}
