/*
 * Tests ChatAgent's write-then-read round trip over a local socket pair, and that ChatClient.work
 * returns after accepting one connection on ChatClient.PORT.
 */
package com.obretec.web_lib.test.chat_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class ChatRoomTest {
    @Test
    public void agentPassesAMessageOverASocket() throws Exception {
        // Port 0 picks a free port; the client connects before accept, which the listen backlog
        // allows.
        ServerSocket serverSocket = new ServerSocket(0);
        Socket client = new Socket("localhost", serverSocket.getLocalPort());
        Socket server = serverSocket.accept();

        ChatAgent.write(client.getOutputStream(), "hello");
        assertEquals("hello", ChatAgent.read(server.getInputStream()));
        serverSocket.close();
    }

    @Test
    public void clientWorkAcceptsOneConnection() throws Exception {
        Thread worker = new Thread(() -> {
            try {
                new ChatClient().work();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        worker.start();
        // Retries a refused connection up to 51 times, 100 ms apart, while work starts listening.
        for (int i = 0; ; i++) {
            try {
                new Socket("localhost", ChatClient.PORT).close();
                break;
            } catch (ConnectException e) {
                if (i == 50) throw e;
                Thread.sleep(100);
            }
        }
        // work must finish within five seconds of that single connection.
        worker.join(5000);
        assertFalse(worker.isAlive());
    }
}
