/*
 * Holds a Tank and sends one UDP datagram to localhost port 1234 through a socket the caller owns
 * and keeps open.
 */
package com.obretec.web_lib.tank;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class TankNewMsg {
    private Tank tank;

    public TankNewMsg(Tank tank) {
        this.tank = tank;
    }

    public void send(DatagramSocket socket) {
        try {
            // The packet carries this zero-filled 1024-byte buffer as is.
            byte[] buf = new byte[1024];
            InetAddress inetAddress = InetAddress.getByName("localhost");
            DatagramPacket packet = new DatagramPacket(buf, 0, buf.length, inetAddress, 1234);
            socket.send(packet);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
