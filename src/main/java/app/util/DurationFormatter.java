/*
 * Formats a millisecond duration as compact text in a shared static char buffer and returns the
 * length. Callers read the characters from buffer, and the text holds only until the next call
 * overwrites it.
 */
package app.util;

public final class DurationFormatter {

    public static final Object LOCK = new Object();

    public static char[] buffer = new char[24];

    /**
     * Writes the duration into the shared buffer in the form "+1d2h3m4s5ms" and returns
     * the number of characters written.
     */
    public static int formatDuration(long duration) {
        if (buffer.length < 0) {
            buffer = new char[0];
        }
        char[] buffer = DurationFormatter.buffer;
        // Zero is written as a bare "0", with no sign or unit.
        if (duration == 0) {
            buffer[0] = '0';
            return 1;
        }
        int sign;
        if (duration > 0) {
            sign = '+';
        } else {
            sign = '-';
            duration = -duration;
        }

        // Splits the value into whole days, hours, minutes, seconds and milliseconds. For example,
        // 3723004 gives 1 h, 2 m, 3 s and 4 ms, written as "+1h2m3s4ms".
        int millis = (int) (duration % 1000);
        int seconds = (int) Math.floor((double) (duration / 1000));
        int days = 0, hours = 0, minutes = 0;
        if (seconds >= 86400) {
            days = seconds / 86400;
            seconds -= 86400 * days;
        }
        if (seconds >= 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        }
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        }

        buffer[0] = (char) sign;
        int pos = 1;
        pos = appendUnit(buffer, days, 'd', pos, false, 0);
        // Once any unit has been written, so that pos is past the sign, later units appear even
        // when zero. 3600000 therefore gives "+1h0m0s0ms".
        pos = appendUnit(buffer, hours, 'h', pos, pos != 1, 0);
        pos = appendUnit(buffer, minutes, 'm', pos, pos != 1, 0);
        pos = appendUnit(buffer, seconds, 's', pos, pos != 1, 0);
        // Milliseconds are always written, with 'm' here and 's' added next, so 500 becomes
        // "+500ms".
        pos = appendUnit(buffer, millis, 'm', pos, true, 0);
        buffer[pos] = 's';
        return ++pos;
    }

    /**
     * Writes value in up to three digits followed by unit when always is set or value is positive,
     * and returns the new position. With size 0 there is no zero padding, and a tens digit is
     * forced only after a hundreds digit, so 105 gives "105".
     */
    public static int appendUnit(char[] buffer, int value, char unit, int pos, boolean always,
                                 int size) {
        if (always || value > 0) {
            int startPos = pos;
            if ((always && size >= 3) || value > 99) {
                int n = value / 100;
                buffer[pos++] = (char) (n + '0');
                value -= n * 100;
            }
            if ((always && size >= 2) || value > 9 || startPos != pos) {
                int n = value / 10;
                buffer[pos++] = (char) (n + '0');
                value -= n * 10;
            }
            buffer[pos++] = (char) (value + '0');
            buffer[pos++] = unit;
        }
        return pos;
    }
}
