/*
 * Entry point that creates a ThreadChatServer and runs its accept loop.
 */
package com.obretec.web_lib.test.chat_room_other;

public class TestChatServer {

	public static void main(String[] args) {
		ThreadChatServer chatServer = new ThreadChatServer();
		chatServer.work();
	}
	
}
