/*
 * Static helpers that forward sample data to an ExoPlayer TrackOutput, taken either from a
 * DataReader or from a ParsableByteArray, always passing 0 as the trailing argument.
 */
package app.util;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class SampleDataUtil {
    public static int readSampleData(TrackOutput trackOutput, DataReader dataReader, int length, boolean allowEndOfInput) throws IOException {
        // Returns whatever sampleData returns: the byte count read, or an end-of-input result when
        // allowEndOfInput is true.
        return trackOutput.sampleData(dataReader, length, allowEndOfInput, 0);
    }

    public static void writeSampleData(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int i) {
        trackOutput.sampleData(parsableByteArray, i, 0);
    }
}
