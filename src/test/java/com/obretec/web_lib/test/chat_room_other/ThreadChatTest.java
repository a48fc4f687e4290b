package com.obretec.web_lib.test.chat_room_other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;

import org.junit.Test;

public class ThreadChatTest {
    @Test
    public void clientChatsWithAnotherParticipantUntilBye() throws Exception {
        Thread server = new Thread(() -> new ThreadChatServer().work());
        server.setDaemon(true);
        server.start();
        // the server keys its clients by IP address: the other participant comes from 127.0.0.2
        Socket participant = null;
        for (int i = 0; participant == null; i++) {
            try {
                participant = new Socket(InetAddress.getByName("127.0.0.1"), 8866, InetAddress.getByName("127.0.0.2"), 0);
            } catch (ConnectException e) {
                if (i == 50) throw e;
                Thread.sleep(100);
            }
        }
        participant.setSoTimeout(5000);

        PipedOutputStream keyboard = new PipedOutputStream();
        System.setIn(new PipedInputStream(keyboard));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        Thread client = new Thread(() -> new ThreadChatClient().chat());
        client.start();

        keyboard.write("hello\n".getBytes());
        keyboard.flush();
        byte[] buf = new byte[512];
        assertEquals("hello", new String(buf, 0, participant.getInputStream().read(buf)));

        participant.getOutputStream().write("hi there".getBytes());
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
}
