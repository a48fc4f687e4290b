/*
 * Runnable printing PrinterThread2 1 to 10, one line each; run it through a Thread.
 */
package com.obretec.web_lib.test.day4;

public class PrinterThread2 implements Runnable {

	@Override
	public void run() {
		for (int i = 1; i <= 10; i++) {
			System.out.println("PrinterThread2 " + i);
		}
	}
}
