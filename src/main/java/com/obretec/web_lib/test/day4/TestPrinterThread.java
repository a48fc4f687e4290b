/*
 * Starts two threads: one PrinterThread directly, and one PrinterThread2 wrapped as the Runnable
 * of a new Thread.
 */
package com.obretec.web_lib.test.day4;

public class TestPrinterThread {

	public static void main(String[] args) {
		
		PrinterThread thread = new PrinterThread();
		
		// 开始thread这个线程
		thread.start();
		
		PrinterThread2 thread2 = new PrinterThread2();
		Thread threadStarter = new Thread(thread2);
		// 讲创建的线程thread2付给threadStarter
		// 开始thread2这个线程
		threadStarter.start();
	}
}
