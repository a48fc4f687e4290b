/*
 * Binds a port and accepts connections in a loop, storing each socket in a table keyed by remote
 * address and starting a MessageServer thread that shares that table.
 */
package com.obretec.web_lib.test.chat_room_other;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Map;

/**
 * 创建聊天室，供客户端调用
 *
 */
public class ThreadChatServer {

	// 默认的聊天端口
	private int chatPort = 8866;
	// 起连接作用，保存每个server端的连接
	private Map<String, Socket> clientMap = null;

	public void work() {
		ServerSocket serverSocket = null;
		try {

			clientMap = new Hashtable<String, Socket>();
			serverSocket = new ServerSocket(chatPort);
			System.out.println("\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u6652\u951f\u65a4\u62f7\u951f\ufffd");
			boolean flag = true;
			// 用一个while返回创建的多个client
			while (flag) {

				Socket client = serverSocket.accept();
				String clientAddress = client.getRemoteSocketAddress().toString();
				// Stored before its thread starts, so other clients' threads can forward to it
				// immediately.
				clientMap.put(clientAddress, client);
				MessageServer messageServer = new MessageServer(client,
						clientMap);
				messageServer.start();

			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (serverSocket != null) {
				try {
					serverSocket.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
