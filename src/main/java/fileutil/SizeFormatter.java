package fileutil;

import java.util.Locale;

public final class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * A byte count in the largest unit that keeps it at 1 or more, with precision decimals, e.g.
     * 1536 with 3 gives "1.500KB".
     */
    public static String format(long size, int precision) {
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + precision + "f" + UNITS[unit], value);
    }
}
