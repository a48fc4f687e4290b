/*
 * Entry point that creates a ThreadChatClient and calls its chat method.
 */
package com.obretec.web_lib.test.chat_room_other;

public class TestChatClient {

	public static void main(String[] args) {
		ThreadChatClient client = new ThreadChatClient();
		client.chat();
	}
	
}
