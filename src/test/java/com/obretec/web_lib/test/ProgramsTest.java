/*
 * Runs several demo programs' main methods and checks what they print, with System.out redirected
 * before each test to a buffer that is never restored. Servers run on background threads, and
 * clients retry a refused connection up to 51 times, 100 ms apart, until the server listens.
 */
package com.obretec.web_lib.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;

import org.junit.Before;

public class ProgramsTest {
    private ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void captureOutput() {
        System.setOut(new PrintStream(out, true));
    }

    /**
     * Fully qualified because Test in this package names the demo class whose main the last test
     * calls.
     */
    @org.junit.Test
    public void chainGivesEachWorkToTheHandlerItsLevelReaches() {
        ChainTest.main(null);
        // \R splits on any line break, so the count does not depend on the platform separator.
        String[] lines = out.toString().split("\\R");
        // The order fixes which handler prints for each of the five works, the last going
        // unhandled.
        assertEquals(5, lines.length);
        assertTrue(lines[0].startsWith("Worker do work "));
        assertTrue(lines[1].startsWith("Grouper do work "));
        assertTrue(lines[2].startsWith("Manager do work "));
        assertTrue(lines[3].startsWith("CEO do work "));
        assertTrue(lines[4].startsWith("Nobody can do this work: "));
    }

    @org.junit.Test
    public void chatClientTalksToChatServerUntilBye() throws Exception {
        Thread server = new Thread(() -> {
            try {
                ChatServer.main(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        server.start();
        // The 44-character word checks that a longer message comes back whole after reply: .
        String longWord = "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGH";
        // Standard input is replaced with three lines ending in bye before ChatClient starts.
        System.setIn(new ByteArrayInputStream(("hello\n" + longWord + "\nbye\n").getBytes()));
        for (int i = 0; ; i++) {
            try {
                ChatClient.main(null);
                break;
            } catch (ConnectException e) {
                if (i == 50) throw e;
                Thread.sleep(100);
            }
        }
        // The server must end within five seconds of the client's bye.
        server.join(5000);
        assertFalse(server.isAlive());
        assertTrue(out.toString().contains("Hello! I'm TuLin! Welcome!"));
        assertTrue(out.toString().contains("reply: hello"));
        assertTrue(out.toString().contains("reply: " + longWord));
    }

    @org.junit.Test
    public void chatServerEndsWhenTheClientLeavesWithoutBye() throws Exception {
        // A one-element array lets the lambda record the server's exception.
        Exception[] thrown = new Exception[1];
        Thread server = new Thread(() -> {
            try {
                ChatServer.main(null);
            } catch (Exception e) {
                thrown[0] = e;
            }
        });
        server.start();
        for (int i = 0; ; i++) {
            try {
                Socket client = new Socket(TuLinChat.HOST_NAME, TuLinChat.PORT);
                client.setSoTimeout(5000);
                // Reads whatever the server sends first, then disconnects without sending bye.
                client.getInputStream().read(new byte[1024]);
                client.close();
                break;
            } catch (ConnectException e) {
                if (i == 50) throw e;
                Thread.sleep(100);
            }
        }
        server.join(5000);
        assertFalse(server.isAlive());
        assertNull(thrown[0]);
    }

    @org.junit.Test
    public void udpClientPrintsTheServersReply() throws Exception {
        // Bound before Client.main runs so its datagram to port 8889 is not lost; the responder
        // answers once with got followed by the payload.
        DatagramSocket responder = new DatagramSocket(8889, InetAddress.getByName("localhost"));
        Thread server = new Thread(() -> {
            try {
                DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
                responder.receive(packet);
                byte[] reply = ("got " + new String(packet.getData(), 0, packet.getLength())).getBytes();
                responder.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        server.start();
        Client.main(null);
        responder.close();
        assertTrue(out.toString().contains("got Hello! Server!"));
    }

    @org.junit.Test
    public void testMainPrintsTheListAsIndentedJson() throws Exception {
        Test.main(null);
        // trim and removing carriage returns make the expected indented JSON independent of the
        // line separator.
        assertEquals("[\n  1,\n  2,\n  4,\n  5\n]", out.toString().trim().replace("\r", ""));
    }
}
