/*
 * Wraps a Sink with an in-memory Buffer so callers can write bytes, strings and numbers piecemeal.
 * Each write method appends to the buffer and then hands the sink only the bytes held in complete
 * segments, keeping any partial tail buffered for later. emit passes everything buffered to the
 * sink, flush does the same and then flushes the sink, and close drains, closes the sink and marks
 * the object closed. After close, most write methods, emit and flush throw IllegalStateException.
 */
package app.util;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BufferedOutputSink implements BufferedSink {
    /**
     * Downstream receiver; it gets bytes only by being handed this object's buffer together with a
     * byte count.
     */
    public final Sink sink;
    /**
     * Holds bytes written but not yet passed to the sink, and is shared with callers through
     * buffer().
     */
    public final Buffer buffer;
    /**
     * Set only by close and never reset. The write, emit and flush methods check it first, so a
     * closed instance rejects them before touching the buffer.
     */
    public boolean closed;

    public BufferedOutputSink(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    public final Buffer buffer() {
        return this.buffer;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            // Appends byteCount bytes from source to the local buffer; whether they reach the sink
            // right away depends on the segment check that follows.
            this.buffer.write(source, byteCount);
            this.emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink emitCompleteSegments() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            // Counts only bytes in full segments, so a trailing partly filled segment stays
            // buffered and small writes are grouped together. A count of 0 means nothing is
            // written and the sink is not called.
            long byteCount = this.buffer.completeSegmentByteCount();
            if (byteCount > (long) 0) {
                this.sink.write(this.buffer, byteCount);
            }

            return this;
        }
    }

    @Override
    public final BufferedSink write(ByteString byteString) throws IOException {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeByteString(byteString);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink write(byte[] source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeByteArray(source);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink write(int offset, int byteCount, byte[] source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeBytes(offset, byteCount, source);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public final long writeAll(Source source) throws IOException {
        long totalBytesRead;
        long readCount;
        // Reads from source into the buffer up to 8192 bytes at a time, emitting complete segments
        // after each read. The loop ends when read returns -1, and the sum of all read counts is
        // returned.
        for (totalBytesRead = 0L; (readCount = ((FileSource) source).read(this.buffer, 8192L)) != -1L; this.emitCompleteSegments()) {
            totalBytesRead += readCount;
        }

        return totalBytesRead;
    }

    @Override
    public final BufferedSink writeUtf8(String string) throws IOException {
        Intrinsics.checkNotNullParameter(string, "string");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeUtf8(string);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink writeByte(int b) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeByte(b);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink writeShort(int s) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeShort(s);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink writeInt(int i) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeInt(i);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink writeLong(long v) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeLong(v);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink writeHexLong(long v) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeHexLong(v);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink emit() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            // Unlike emitCompleteSegments, this takes the whole buffer size, partial tail
            // included, but it does not flush the sink.
            long byteCount = this.buffer.size;
            if (byteCount > (long) 0) {
                this.sink.write(this.buffer, byteCount);
            }

            return this;
        }
    }

    @Override
    public final void flush() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            long byteCount = this.buffer.size;
            if (byteCount > (long) 0) {
                this.sink.write(this.buffer, byteCount);
            }

            // The sink is flushed even when nothing was buffered, so a flush still reaches it
            // after an earlier emit.
            this.sink.flush();
        }
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final void close() {
        // A second close does nothing because closed is already true.
        if (!this.closed) {
            Throwable e = null;

            try {
                // Buffered bytes are written before closing so that data still held locally is not
                // lost. A failure here is saved rather than thrown, so the sink is still closed.
                long byteCount = this.buffer.size;
                if (byteCount > (long) 0) {
                    this.sink.write(this.buffer, byteCount);
                }
            } catch (Throwable writeError) {
                e = writeError;
            }

            try {
                this.sink.close();
            } catch (Throwable closeError) {
                // Only the first failure is kept; if the write already failed, a close error is
                // dropped.
                if (e == null) {
                    e = closeError;
                }
            }

            // Marked closed before any rethrow, so a close that throws still leaves the object
            // closed and a retry will not write again.
            this.closed = true;
            if (e != null) {
                // Rethrows the saved throwable unchanged, even a checked one, although close
                // declares no exceptions.
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("buffer(");
        builder.append(this.sink);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int write(ByteBuffer source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        } else {
            // Returns the count reported by the buffer, not the number of bytes the sink received.
            int result = this.buffer.write(source);
            this.emitCompleteSegments();
            return result;
        }
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
