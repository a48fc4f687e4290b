/*
 * Parses yyyy-MM-dd HH:mm:ss text in the default time zone; text that fails to parse prints the
 * stack trace and yields null.
 */
package com.obretec.java_lib.java_util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static Date toDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
