/*
 * Reads a table from a ByteBuffer by locating its vtable. init takes the table position, and
 * getOffset reads field offsets from that vtable, returning 0 for any field past its end.
 */
package app.util;

import java.nio.ByteBuffer;

public class TableReader {
    public ByteBuffer buffer;

    public int offset;

    public int vtable;

    public int vtableSize;

    public final void init(int i, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.offset = i;
            // the vtable position is stored relative to the table start
            int vtableStart = i - byteBuffer.getInt(i);
            this.vtable = vtableStart;
            // For example, a table at 100 whose stored int is 12 puts the vtable at 88, and the
            // first short there is the vtable size.
            this.vtableSize = byteBuffer.getShort(vtableStart);
            return;
        }
        // A null buffer zeroes everything, so getOffset then returns 0 without reading.
        this.offset = 0;
        this.vtable = 0;
        this.vtableSize = 0;
    }

    public TableReader() {
        if (ObjectUtils.instance == null) {
            ObjectUtils.instance = new ObjectUtils();
        }
    }

    public final int getOffset(int vtableOffset) {
        if (vtableOffset < this.vtableSize) {
            return this.buffer.getShort(this.vtable + vtableOffset);
        }
        return 0;
    }
}
