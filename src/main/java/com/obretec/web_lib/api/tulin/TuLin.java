/*
 * Builds a GET URL for a chat web API from a message and a user id; only the message is
 * URL-encoded as UTF-8, and the one-argument overload fixes the user id.
 */
package com.obretec.web_lib.api.tulin;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TuLin {
    public static String tuLinApi(String info, String userId) {
        try {
            info = URLEncoder.encode(info, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String api = "http://www.tuling123.com/openapi/api?key=YOUR_TULING_API_KEY"
                + "&userid=" + userId
                + "&info=" + info;
        return api;
    }

    public static String tuLinApi(String info) {
        return tuLinApi(info, "123");
    }
}
