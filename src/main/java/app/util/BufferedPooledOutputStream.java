/*
 * Buffers writes to a file stream in a 65536-byte array borrowed from Glide's ArrayPool, and
 * returns that array to the pool on close. Small writes collect in the buffer until it fills or
 * flush runs; a write at least as large as the buffer goes straight to the stream when nothing is
 * pending. After close the buffer is null, so no write may follow.
 */
package app.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class BufferedPooledOutputStream extends OutputStream {
    public final OutputStream out;
    public ArrayPool bufferPool;
    public byte[] buffer;
    /**
     * Number of pending bytes; between calls it stays below buffer.length.
     */
    public int count;

    public BufferedPooledOutputStream(FileOutputStream outputStream, ArrayPool pool) {
        this.out = outputStream;
        this.bufferPool = pool;
        this.buffer = (byte[]) pool.get(65536, byte[].class);
    }

    public final void close() throws IOException {
        // Pending bytes are written before the stream closes, and the finally block closes the
        // stream even when flushing throws.
        try {
            flush();
        } finally {
            this.out.close();
        }
        if (this.buffer != null) {
            this.bufferPool.put(this.buffer);
            this.buffer = null;
        }
    }

    public final void flush() throws IOException {
        if (this.count > 0) {
            this.out.write(this.buffer, 0, this.count);
            this.count = 0;
        }
        this.out.flush();
    }

    public final void write(int i) throws IOException {
        this.buffer[this.count] = (byte) i;
        this.count++;
        if (this.count == this.buffer.length && this.count > 0) {
            this.out.write(this.buffer, 0, this.count);
            this.count = 0;
        }
    }

    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    public final void write(byte[] bArr, int i, int i2) throws IOException {
        int i3 = 0;
        while (true) {
            int i4 = i2 - i3;
            int i5 = i + i3;
            // E.g. with an empty buffer, a 100000-byte write goes straight out; with 100 bytes
            // pending, a 70000-byte write copies 65436 bytes to fill and drain the buffer, then
            // loops and buffers the last 4564.
            if (this.count == 0 && i4 >= this.buffer.length) {
                this.out.write(bArr, i5, i4);
                return;
            }
            int min = Math.min(i4, this.buffer.length - this.count);
            System.arraycopy(bArr, i5, this.buffer, this.count, min);
            this.count += min;
            i4 = min + i3;
            if (this.count == this.buffer.length && this.count > 0) {
                this.out.write(this.buffer, 0, this.count);
                this.count = 0;
            }
            if (i4 >= i2) {
                return;
            }
            i3 = i4;
        }
    }
}
