/*
 * Wraps an input stream and splices 30 extra bytes into it after the wrapped stream's first two:
 * the 29 bytes of EXIF_HEADER, then the orientation byte. position counts every byte handed to the
 * caller, inserted or not, and each read or skip picks its source from it. Below 2 and above 31
 * that source is the wrapped stream, from 2 to 30 the header, and at 31 the orientation. Mark and
 * reset are unsupported.
 */
package app.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stream that puts an EXIF segment with the given orientation after the first two bytes. */
public final class ExifOrientationStream extends FilterInputStream {
    public static final int APP1_LENGTH = 31;
    public static final byte[] EXIF_HEADER = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    public final byte orientation;
    public int position;

    public ExifOrientationStream(InputStream in, int orientation2) {
        super(in);
        // Accepts -1 to 8; other values throw before any byte is read.
        if (orientation2 < -1 || orientation2 > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation2);
        }
        this.orientation = (byte) orientation2;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            this.position = (int) (((long) this.position) + skipped);
        }
        return skipped;
    }

    @Override
    public int read() throws IOException {
        int result;
        if (this.position < 2 || this.position > APP1_LENGTH) {
            result = super.read();
        } else if (this.position == APP1_LENGTH) {
            result = this.orientation;
        } else {
            // The mask turns negative header bytes into 0 to 255, so none is mistaken for -1, the
            // end-of-stream value.
            result = EXIF_HEADER[this.position - 2] & 255;
        }
        if (result != -1) {
            this.position++;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read;
        if (this.position > APP1_LENGTH) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (this.position == APP1_LENGTH) {
            buffer[byteOffset] = this.orientation;
            read = 1;
        } else if (this.position < 2) {
            // Requests only the bytes left before the insertion point (2 at position 0), so the
            // wrapped stream never runs past it.
            read = super.read(buffer, byteOffset, 2 - this.position);
        } else {
            // Example: position 2 with a 100-byte request copies 29 bytes and moves position to
            // 31.
            read = Math.min(APP1_LENGTH - this.position, byteCount);
            System.arraycopy(EXIF_HEADER, this.position - 2, buffer, byteOffset, read);
        }
        if (read > 0) {
            this.position += read;
        }
        return read;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }
}
