/*
 * Declares an empty class with no fields or methods.
 */
package com.obretec.web_lib.test.chat_room;

public class ClientThread {
}
