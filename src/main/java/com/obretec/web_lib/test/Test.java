/*
 * Passes the list 1, 2, 4, 5 to GsonUtil.printFormatJson.
 */
package com.obretec.web_lib.test;

import com.obretec.java_lib.java_util.GsonUtil;

import java.util.Arrays;

public class Test {
    public static void main(String[] args) throws Exception {
        GsonUtil.printFormatJson(Arrays.asList(1, 2, 4, 5));
    }
}
