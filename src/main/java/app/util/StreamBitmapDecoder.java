/*
 * Decodes a Bitmap resource from an InputStream through Downsample. decode wraps the input in a
 * RecyclableBufferedStream unless it already is one, borrows a PooledStreamHolder from a static
 * shared pool, and passes Downsample a header-parser factory reading through that holder plus
 * DecodeCallbacks. After decoding, successful or not, the holder is cleared and returned to the
 * pool, and a wrapper made here is released.
 */
package app.util;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class StreamBitmapDecoder implements ResourceDecoder {
    public final Downsample downsampler;
    public final ArrayPool arrayPool;

    public StreamBitmapDecoder(Downsample downsampler, ArrayPool arrayPool) {
        this.downsampler = downsampler;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions2 options) throws IOException {
        InputStream data = (InputStream) source;
        // The getClass call only dereferences downsampler; every InputStream is accepted.
        this.downsampler.getClass();
        return true;
    }

    @Override
    public final Resource decode(Object source, int i, int i2, DecodeOptions2 options) throws IOException {
        boolean releaseStream;
        RecyclableBufferedStream recyclableBufferedStream;
        InputStream inputStream = (InputStream) source;
        // A stream that is already a RecyclableBufferedStream belongs to the caller and is not
        // released here; only one created below sets releaseStream.
        if (inputStream instanceof RecyclableBufferedStream) {
            RecyclableBufferedStream recyclableBufferedStream2 = (RecyclableBufferedStream) inputStream;
            recyclableBufferedStream = recyclableBufferedStream2;
            releaseStream = false;
        } else {
            recyclableBufferedStream = new RecyclableBufferedStream(inputStream, this.arrayPool);
            releaseStream = true;
        }
        ArrayDeque arrayDeque = PooledStreamHolder.pool;
        PooledStreamHolder acquire;
        // The pool is static and shared, so polling and offering both lock on it.
        synchronized (arrayDeque) {
            acquire = (PooledStreamHolder) arrayDeque.poll();
        }
        // An empty pool yields null, and a fresh holder is made instead.
        if (acquire == null) {
            acquire = new PooledStreamHolder();
        }
        acquire.stream = recyclableBufferedStream;
        StreamReader streamReader = new StreamReader(acquire);
        DecodeCallbacks decodeCallbacks = new DecodeCallbacks(recyclableBufferedStream, acquire);
        try {
            Downsample downsample = this.downsampler;
            return downsample.decode(new DecodeHelper.HeaderParserFactory(downsample.arrayPool, streamReader, downsample.parsers), i, i2, options, decodeCallbacks);
        } finally {
            // Both fields are cleared before the holder goes back, so the next decode never sees
            // this call's stream or stored exception.
            acquire.exception = null;
            acquire.stream = null;
            ArrayDeque arrayDeque2 = PooledStreamHolder.pool;
            synchronized (arrayDeque2) {
                arrayDeque2.offer(acquire);
            }
            if (releaseStream) {
                recyclableBufferedStream.release();
            }
        }
    }

    public static final class DecodeCallbacks implements Downsample.DownsampleCallbacks {
        public final RecyclableBufferedStream stream;
        public final PooledStreamHolder holder;

        public DecodeCallbacks(RecyclableBufferedStream recyclableBufferedStream, PooledStreamHolder pooledStreamHolder) {
            this.stream = recyclableBufferedStream;
            this.holder = pooledStreamHolder;
        }

        @Override
        public final void onObtainBounds() {
            RecyclableBufferedStream recyclableBufferedStream = this.stream;
            synchronized (recyclableBufferedStream) {
                // Sets markLimit to the current buffer length while holding the stream's monitor.
                recyclableBufferedStream.markLimit = recyclableBufferedStream.buf.length;
            }
        }

        @Override
        public final void onDecoded(Bitmap bitmap, BitmapPool bitmapPool) throws IOException {
            // When an IOException was stored in the holder, any decoded bitmap goes back to
            // bitmapPool before the exception is rethrown, so a failed decode does not hand out
            // that bitmap.
            IOException iOException = this.holder.exception;
            if (iOException != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw iOException;
            }
        }
    }
}
