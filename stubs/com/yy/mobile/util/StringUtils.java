package com.yy.mobile.util;

/** Stand-in for the host app's string helpers. */
public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
