/*
 * Runs TestPrinterThread.main, waits up to five seconds for at least 20 output lines, then checks
 * all ten lines of each printer thread appear, in any order.
 */
package com.obretec.web_lib.test.day4;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PrinterThreadTest {
    @Test
    public void bothThreadsPrintTheirTenLines() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Redirected before main starts the threads so every line is captured.
        System.setOut(new PrintStream(out, true));

        TestPrinterThread.main(null);

        for (int i = 0; i < 50 && out.toString().split("\\R").length < 20; i++) {
            Thread.sleep(100);
        }
        List<String> lines = Arrays.asList(out.toString().split("\\R"));
        for (int i = 1; i <= 10; i++) {
            assertTrue(lines.contains("PrinterThread " + i));
            assertTrue(lines.contains("PrinterThread2 " + i));
        }
    }
}
