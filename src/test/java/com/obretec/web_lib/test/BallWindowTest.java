/*
 * Starts BallThreadTest.main, screenshots the frame titled Ball Funny with Robot, and expects over
 * 100 pixels exactly equal to pure red; it needs a real display.
 */
package com.obretec.web_lib.test;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class BallWindowTest {
    @Test
    public void ballFunnyWindowShowsRedBalls() throws Exception {
        BallThreadTest.main(null);

        Frame ballFrame = null;
        // The last matching frame wins; with none, ballFrame stays null and the capture line
        // throws NullPointerException.
        for (Frame frame : Frame.getFrames()) {
            if ("Ball Funny".equals(frame.getTitle())) {
                ballFrame = frame;
            }
        }
        BufferedImage image = new Robot().createScreenCapture(
                new Rectangle(ballFrame.getLocationOnScreen(), ballFrame.getSize()));
        int red = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (image.getRGB(x, y) == Color.red.getRGB()) {
                    red++;
                }
            }
        }
        assertTrue("red pixels: " + red, red > 100);
    }
}
