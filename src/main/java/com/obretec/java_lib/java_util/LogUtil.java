/*
 * Prints an entity as indented JSON by delegating to GsonUtil.
 */
package com.obretec.java_lib.java_util;

public class LogUtil {
    public static void printEntity(Object entity) {
        GsonUtil.printFormatJson(entity);
    }
}
