/*
 * Wraps a connection's streams and offers static helpers that write a string to an output stream
 * and read one chunk back as a string.
 */
package com.obretec.web_lib.test.chat_room;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 负责接收和发送消息
 */
public class ChatAgent {

	private InputStream is;
	private OutputStream os;
	
	/**
	 * 构造函数必须传入输入流和输出流参数
	 * 以连接到对应的ServerSocket
	 * @param is-由Socket.getInputStream获得
	 * @param os-由Socket.getOutputStream获得
	 */
	public ChatAgent(InputStream is,OutputStream os) {
		this.is = is;
		this.os = os;
	}
	
	// 像输出流里写
	public static void write(OutputStream os, String msg) throws IOException {
		
		os.write(msg.getBytes());
		os.flush();
	}
	
	/**
	 * 客户端从 InputStream读入信息
	 * 该方法会阻塞线程
	 * @param is
	 * @return 返回读到的字符创
	 */
	public static String read(InputStream is) throws IOException {
		
		byte[] buf = new byte[1024];
		// Blocks until data arrives and fills at most 1024 bytes, so a longer message comes back
		// across several calls.
		int length = is.read(buf);
		
		return new String(buf, 0, length);
	}
}
