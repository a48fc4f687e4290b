/*
 * One-shot UDP client: it sends a fixed greeting from a system-chosen port to localhost port 8889.
 * Then it waits for one datagram and prints its text.
 */
package com.obretec.web_lib.test;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

class Client {
    public static void main(String[] args) throws IOException {
        DatagramSocket socket = new DatagramSocket();

        String msgMyself = "Hello! Server!";
        System.out.println("\u951f\u65a4\u62f7\u8bf4\u951f\u65a4\u62f7" + msgMyself);
        byte[] sendBuf = msgMyself.getBytes();

        InetAddress address = InetAddress.getByName("localhost");
        DatagramPacket sendPacket = new DatagramPacket(sendBuf, sendBuf.length, address, 8889);
        socket.send(sendPacket);

        byte[] receiveBuf = new byte[1024];
        // A reply longer than 1024 bytes is cut to the buffer size.
        DatagramPacket receivePacket = new DatagramPacket(receiveBuf, receiveBuf.length);
        // There is no timeout, so this blocks until some datagram arrives.
        socket.receive(receivePacket);

        // getLength limits the text to the bytes received, leaving out the buffer's unused tail.
        String msgFromServer = new String(receivePacket.getData(), 0, receivePacket.getLength());
        System.out.println("\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u8bf4\u951f\u65a4\u62f7" + msgFromServer);
    }
}
