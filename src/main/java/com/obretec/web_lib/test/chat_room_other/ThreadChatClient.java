/*
 * Chats over a socket to localhost port 8866: a MessageClient thread is started on the socket's
 * input stream, and each line read from standard input is written and flushed without a line
 * separator, in the platform charset. Typing bye, in any case, is still sent, then that thread is
 * stopped and joined before the socket closes; end of input or an error also closes it.
 */
package com.obretec.web_lib.test.chat_room_other;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Scanner;

/**
 * 连接聊天室，把键盘输入的每一行发给其他客户端
 *
 */
public class ThreadChatClient {

	// 默认的聊天端口
	private int chatPort = 8866;

	public void chat() {
		Socket socket = null;
		try {
			socket = new Socket("localhost", chatPort);
			// 打印其他客户端的消息
			MessageClient messageClient = new MessageClient(socket.getInputStream());
			messageClient.start();

			OutputStream outputStream = socket.getOutputStream();
			Scanner scanner = new Scanner(System.in);
			while (scanner.hasNextLine()) {
				String message = scanner.nextLine();
				outputStream.write(message.getBytes());
				outputStream.flush();
				if ("bye".equalsIgnoreCase(message)) {
					messageClient.stopChat();
					// 等服务器关闭连接，MessageClient读到流结束
					messageClient.join();
					break;
				}
			}
		} catch (IOException | InterruptedException e) {
			e.printStackTrace();
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
