/*
 * Serves one connected client on its own thread. It reads that client's messages in chunks and
 * forwards each chunk's raw bytes to every other socket in the shared address-to-socket table. On
 * exit it removes its own entry from the table and closes the connection.
 */
package com.obretec.web_lib.test.chat_room_other;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 接收message并且转发到各个输出流
 *
 */
public class MessageServer extends Thread {

	private Socket client = null;
	// 保存Client的地址(IP:端口)和Socket对应表
	private Map<String, Socket> destClients;

	public MessageServer(Socket socket, Map<String, Socket> destClients) {
		client = socket;
		this.destClients = destClients;
	}

	@Override
	public void run() {
		InputStream inputStream = null;
		try {
			inputStream = client.getInputStream();

			byte buffer[] = new byte[512];
			while (true) {
				int len = inputStream.read(buffer);
				// 客户端已断开
				if (len < 0)
					break;

				String message = new String(buffer, 0, len);
				// Compares a whole single read, so the loop ends only when one read yields exactly
				// these three letters in any case; that chunk is not forwarded.
				if ("bye".equalsIgnoreCase(message))
					break;

				// 遍历时锁住共享的表，其他客户端此时不能加入或退出
				synchronized (destClients) {
					Set<String> keys = destClients.keySet();
					Iterator<String> iterator = keys.iterator();

					// 转发消息到各个输出流
					while (iterator.hasNext()) {
						String key = iterator.next();
						// Skips the sender by matching its remote address string, the same form
						// ThreadChatServer uses as the key.
						if (key != null
								&& key.equals(client.getRemoteSocketAddress()
										.toString()))
							continue;
						try {
							destClients.get(key).getOutputStream()
									.write(buffer, 0, len);
						} catch (IOException e) {
							// 一个接收者写失败，不影响发送者和其他接收者
							e.printStackTrace();
						}
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
			if (client != null) {
				try {
					// Once the entry is removed, other threads no longer iterate over this closed
					// socket.
					destClients.remove(client.getRemoteSocketAddress().toString());
					client.close();
				} catch (IOException e) {
				}
			}
		}

	}
}
