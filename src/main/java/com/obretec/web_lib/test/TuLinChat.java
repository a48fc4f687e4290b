/*
 * Shared host and port for ChatServer and ChatClient, plus a reply that prefixes the message with
 * "reply: ".
 */
package com.obretec.web_lib.test;

public class TuLinChat {
    public static final int PORT = 7890;
    public static final String HOST_NAME = "localhost";

    static class TuLinReply {
        int code;
        String text;
    }

    public static String getReply(String word) {
        return "reply: " + word;
    }
}
