/*
 * Gives the current moment, either as epoch milliseconds or formatted with a caller-given
 * SimpleDateFormat pattern in the device's default locale.
 */
package com.prilania.vtbfiletransfer.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentDateOnPattern(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
