package com.obretec.web_lib.api.tulin;

public class TuLin {
    public static String tuLinApi(String info, String userId) {
        String api = "http://www.tuling123.com/openapi/api?key=YOUR_TULING_API_KEY"
                + "&userid=" + userId
                + "&info=" + info;
        return api;
    }

    public static String tuLinApi(String info) {
        return tuLinApi(info, "123");
    }
}
