/*
 * Listens on a fixed port and waits for one incoming connection; a failed accept prints its stack
 * trace and a fixed message.
 */
package com.obretec.web_lib.test.chat_room;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;

/**
 * 普通客户端
 */
public class ChatClient {

	// 保存来自不同客户端的Socket
	private Map<String, Socket> clientSocketMap;
	final public static int PORT = 7890;

	public void work() throws IOException {
		
		// Outside the try, so a bind failure propagates out of work.
		ServerSocket serverSocket = new ServerSocket(PORT);
		
		try {
			
			serverSocket.accept();
			
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u6590\uff4f\u62f7\u987a\u951f\ufffd");
		}
		
	}
	
}
