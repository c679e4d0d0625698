/*
 * Stand-in for a Unify class that 4.1.6 lacks: file sizes for people to read.
 */
package com.tcdng.unify.core.util;

import java.util.Locale;

public final class FileSizeUtils {

    private static final String[] UNITS = { "B", "KB", "MB", "GB", "TB" };

    private FileSizeUtils() {

    }

    /**
     * Formats a byte count in the largest unit that keeps it at 1 or more, with one decimal
     * beyond bytes: 512 gives "512 B", 1536 gives "1.5 KB".
     */
    public static String formatReadable(long size) {
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }

        return unit == 0 ? size + " B" : String.format(Locale.ENGLISH, "%.1f %s", value, UNITS[unit]);
    }
}
