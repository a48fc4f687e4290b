/*
 * Prints any object to standard output as indented JSON through a new Gson instance.
 */
package com.obretec.java_lib.java_util;

import com.google.gson.GsonBuilder;

public class GsonUtil {
    public static void printFormatJson(Object object) {
        System.out.println(new GsonBuilder().setPrettyPrinting().create().toJson(object));
    }
}
