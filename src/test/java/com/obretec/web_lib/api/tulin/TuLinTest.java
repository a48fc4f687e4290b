/*
 * Checks that TuLin.tuLinApi appends info and userid query values, defaults userid to 123, and
 * URL-encodes info so space becomes + and & and = become escapes.
 */
package com.obretec.web_lib.api.tulin;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TuLinTest {
    @Test
    public void apiUrlCarriesInfoAndUserId() {
        String api = TuLin.tuLinApi("hi", "u7");
        assertTrue(api.contains("&info=hi"));
        assertTrue(api.contains("&userid=u7"));
        assertTrue(TuLin.tuLinApi("hi").contains("&userid=123&"));
    }

    @Test
    public void infoIsEncodedAsOneQueryValue() {
        assertTrue(TuLin.tuLinApi("a b&c=\u4f60", "u7").endsWith("&info=a+b%26c%3D%E4%BD%A0"));
    }
}
