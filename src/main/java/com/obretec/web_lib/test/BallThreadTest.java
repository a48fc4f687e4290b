/*
 * Opens a 1000x500 window and starts ten threads half a second apart. Each thread takes its own
 * Graphics from the same frame and draws a red ball moving right along a sine wave. Each thread
 * loops forever.
 */
package com.obretec.web_lib.test;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JFrame;

public class BallThreadTest {
    private static final int WIDTH = 1000;
    private static final int HEIGHT = 500;
    private static final int BALL_RADIUS = 20;

    public static void main(String[] args) throws Exception {
        JFrame ballFrame = new JFrame();
        ballFrame.setTitle("Ball Funny");
        ballFrame.setSize(WIDTH, HEIGHT);
        ballFrame.setVisible(true);

        // The half-second gap keeps the balls spread along the wave instead of drawn on top of
        // each other.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(500);
            new BallThread(ballFrame.getGraphics()).start();
        }
    }

    static class BallThread extends Thread {
        private Graphics graphics;

        private int x = 0;
        private int y = 0;

        public BallThread(Graphics graphics) {
            this.graphics = graphics;
        }

        @Override
        public void run() {
            while (true) {
                try {
                    sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Once a ball passes the right edge at 1000, it starts again at the left.
                if (x > WIDTH) {
                    x = 0;
                }

                // Erasing the old square before moving leaves no trail behind the ball.
                graphics.clearRect(x, y, BALL_RADIUS, BALL_RADIUS);

                x += 2;
                // One wave spans 500 pixels around the middle row 250, so y stays within 150..350;
                // for example x=125 gives sin(pi/2)=1 and y=350.
                y = (int) (HEIGHT / 2 + Math.sin(x * 2 * Math.PI / 500) * 100);

                graphics.setColor(Color.red);
                graphics.fillOval(x, y, BALL_RADIUS, BALL_RADIUS);
            }
        }
    }
}
