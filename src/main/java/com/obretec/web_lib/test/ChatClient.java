/*
 * Console client for ChatServer. It connects to TuLinChat's host and port and prints the greeting.
 * Then it sends each input token and prints the reply, until it sends bye.
 */
package com.obretec.web_lib.test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Scanner;

class ChatClient {

    public static void main(String[] args) throws Exception {
        Socket socket = new Socket(TuLinChat.HOST_NAME, TuLinChat.PORT);
        InputStream is = socket.getInputStream();
        OutputStream os = socket.getOutputStream();

        // the server greeting is longer than 32 bytes
        byte[] buf = new byte[1024];
        // The first read's bytes are taken as the whole greeting.
        int length = is.read(buf);
        String serverHello = new String(buf, 0, length);

        System.out.println(serverHello);

        Scanner scanner = new Scanner(System.in);
        String say;

        while (true) {
            // next() reads one whitespace-separated token, so typing "hi there" sends two
            // messages.
            say = scanner.next();
            os.write(say.getBytes());
            os.flush();

            // bye is written before closing, so the server sees it and shuts down too.
            if (say.equalsIgnoreCase("bye")) {
                socket.close();
                break;
            }

            buf = new byte[1024];
            length = is.read(buf);
            String reply = new String(buf, 0, length);
            System.out.println(reply);
        }
    }
}
