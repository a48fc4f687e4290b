/*
 * Runs as a background thread that prints each chunk read from a stream until the stream ends, an
 * exception occurs or stopChat is called.
 */
package com.obretec.web_lib.test.chat_room_other;

import java.io.InputStream;

public class MessageClient extends Thread {

	private InputStream inputStream = null;
	private boolean flag = true;

	public MessageClient(InputStream inputStream) {
		this.inputStream = inputStream;
	}

	@Override
	public void run() {
		try {
			byte buffer[] = new byte[512];
			// The flag is checked only between reads, so stopChat takes effect once the blocked
			// read returns.
			while (flag) {
				int len = inputStream.read(buffer);
				// 流已结束
				if (len < 0)
					break;
				String reply = new String(buffer, 0, len);
				System.out.println("\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u8f6c\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u606f\u951f\u65a4\u62f7" + reply);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void stopChat() {
		flag = false;
	}

}
