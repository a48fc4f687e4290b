/*
 * Tests the threaded chat room: a ThreadChatServer started once on a daemon thread is reached on
 * port 8866, and a ThreadChatClient fed through a piped standard input exchanges messages with a
 * raw socket participant. A second test builds a MessageServer directly to check that relaying
 * continues past a closed recipient.
 */
package com.obretec.web_lib.test.chat_room_other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class ThreadChatTest {
    @BeforeClass
    public static void startServer() {
        Thread server = new Thread(() -> new ThreadChatServer().work());
        // Daemon, so the server thread cannot keep the JVM running after the tests.
        server.setDaemon(true);
        server.start();
    }

    private static Socket connect() throws Exception {
        for (int i = 0; ; i++) {
            try {
                Socket socket = new Socket("localhost", 8866);
                // A five-second read timeout makes a missing message fail instead of hang.
                socket.setSoTimeout(5000);
                return socket;
            } catch (ConnectException e) {
                if (i == 50) throw e;
                Thread.sleep(100);
            }
        }
    }

    private static String read(Socket socket) throws Exception {
        byte[] buf = new byte[512];
        // One read of up to 512 bytes, so each expected message must arrive in a single chunk.
        return new String(buf, 0, socket.getInputStream().read(buf));
    }

    @Test
    public void clientChatsWithAnotherParticipantUntilBye() throws Exception {
        // Connects before the client so it is present to receive the client's first message.
        Socket participant = connect();

        PipedOutputStream keyboard = new PipedOutputStream();
        // Lines written to keyboard become the client's standard input.
        System.setIn(new PipedInputStream(keyboard));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        Thread client = new Thread(() -> new ThreadChatClient().chat());
        client.start();

        keyboard.write("hello\n".getBytes());
        keyboard.flush();
        // The client sends the line without its newline.
        assertEquals("hello", read(participant));

        participant.getOutputStream().write("hi there".getBytes());
        // Polls up to five seconds for the participant's message to be printed.
        for (int i = 0; i < 50 && !out.toString().contains("hi there"); i++) {
            Thread.sleep(100);
        }
        assertTrue(out.toString().contains("hi there"));

        keyboard.write("bye\n".getBytes());
        keyboard.flush();
        client.join(5000);
        assertFalse(client.isAlive());
        participant.close();
    }

    @Test
    public void aRecipientThatCannotBeWrittenDoesNotEndTheSender() throws Exception {
        ServerSocket serverSocket = new ServerSocket(0);
        Socket sender = new Socket("localhost", serverSocket.getLocalPort());
        Socket senderConnection = serverSocket.accept();
        Socket receiver = new Socket("localhost", serverSocket.getLocalPort());
        receiver.setSoTimeout(5000);
        Map<String, Socket> clients = new Hashtable<String, Socket>();
        // Each accept pairs with the connect just before it, so the map holds the server ends of
        // receiver and gone.
        clients.put("receiver", serverSocket.accept());
        Socket gone = new Socket("localhost", serverSocket.getLocalPort());
        clients.put("gone", serverSocket.accept());
        gone.close();
        clients.get("gone").close();
        new MessageServer(senderConnection, clients).start();

        sender.getOutputStream().write("one".getBytes());
        assertEquals("one", read(receiver));
        sender.getOutputStream().write("two".getBytes());
        // A second message arriving shows the failed write to the closed gone entry did not end
        // the MessageServer.
        assertEquals("two", read(receiver));
        sender.close();
        receiver.close();
        serverSocket.close();
    }
}
