/*
 * Measures the nanoseconds elapsed since a start time taken from SystemClock.elapsedRealtimeNanos,
 * a clock that keeps counting through deep sleep.
 */
package app.util;

import android.os.SystemClock;

public final class ElapsedTimeUtil {
    /* Nano to milliseconds divider
     * 1 nanoseconds(ns) = 0.000001 milliseconds(ms)
     * 1 milliseconds(ms) = 1000000 nanoseconds(ns)
     * Therefor 1000000 ns = 1 ms
     */
    static {
        Math.pow(10, 6);
    }

    public static void measureElapsed(long launchActivityTime) {
        // The start value must come from the same clock, or the difference means nothing.
        long launchActivityTimeElapsedRealtime = SystemClock.elapsedRealtimeNanos() - launchActivityTime;
        double launchActivityTimeElapsedRealtimeMS = (double) launchActivityTimeElapsedRealtime;
    }

    public static final int NONE = 0;
}
