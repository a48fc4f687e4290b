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
	// 保存Client的IP和Socket对应表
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
				if ("bye".equalsIgnoreCase(message))
					break;

				Set<String> keys = destClients.keySet();
				Iterator<String> iterator = keys.iterator();

				// 转发消息到各个输出流
				while (iterator.hasNext()) {
					String key = iterator.next();
					if (key != null
							&& key.equals(client.getInetAddress()
									.getHostAddress()))
						continue;
					destClients.get(key).getOutputStream()
							.write(buffer, 0, len);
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
					destClients.remove(client.getInetAddress().getHostAddress());
					client.close();
				} catch (IOException e) {
				}
			}
		}

	}
}
