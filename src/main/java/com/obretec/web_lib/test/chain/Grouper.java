/*
 * Second link: it does EASY and NORMAL work and hands anything harder to a new Manager, built on
 * each call.
 */
package com.obretec.web_lib.test.chain;

public class Grouper implements Handler {
    @Override
    public void handle(Work work) {

        if (work.level.ordinal() <= Work.Level.NORMAL.ordinal()) {
            work.doWork(getClass().getSimpleName());
        } else {
            getNextHandler().handle(work);
        }
    }

    @Override
    public Handler getNextHandler() {
        return new Manager();
    }
}
