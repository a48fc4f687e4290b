/*
 * Serves one client on TuLinChat.PORT. It greets the client with its host and port, then answers
 * each message with TuLinChat.getReply. On bye or end of stream it closes both sockets and exits.
 */
package com.obretec.web_lib.test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

class ChatServer {

    public static void main(String[] args) throws Exception {

        ServerSocket serverSocket = new ServerSocket(TuLinChat.PORT);
        Socket socket = serverSocket.accept();
        InputStream is = socket.getInputStream();
        OutputStream os = socket.getOutputStream();

        // getHostName may turn the client address into a name through a lookup.
        String ip = socket.getInetAddress().getHostName() + ":" + socket.getPort();
        System.out.println("A user connected to server! IP: " + ip);

        String hello = "Hello! I'm TuLin! Welcome! Your ip is " + ip;
        os.write(hello.getBytes());
        os.flush();

        while (true) {
            // Each read is handled as one message of at most 1024 bytes.
            byte[] buf = new byte[1024];
            int length = is.read(buf);
            // the client has gone without bye: end as for bye
            String say = length < 0 ? "bye" : new String(buf, 0, length);

            // The check ignores case, so "BYE" also ends the session, matching the client's own
            // check.
            if (say.equalsIgnoreCase("bye")) {
                socket.close();
                serverSocket.close();
                break;
            }

            String reply = TuLinChat.getReply(say);

            os.write(reply.getBytes());
            os.flush();
        }
    }

}
