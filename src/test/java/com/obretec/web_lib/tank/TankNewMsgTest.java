/*
 * Checks that TankNewMsg for a new Tank sends one 1024-byte datagram to localhost port 1234 within
 * the receiver's five-second timeout.
 */
package com.obretec.web_lib.tank;

import static org.junit.Assert.assertEquals;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;

public class TankNewMsgTest {
    @Test
    public void sendDeliversA1024ByteDatagramToPort1234() throws Exception {
        DatagramSocket receiver = new DatagramSocket(1234, InetAddress.getByName("localhost"));
        receiver.setSoTimeout(5000);

        new TankNewMsg(new Tank()).send(new DatagramSocket());

        // The buffer exceeds 1024 so a longer datagram would show its real length.
        DatagramPacket packet = new DatagramPacket(new byte[2048], 2048);
        receiver.receive(packet);
        assertEquals(1024, packet.getLength());
        receiver.close();
    }
}
