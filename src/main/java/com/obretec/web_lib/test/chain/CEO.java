/*
 * Last link in the chain: it does work up to VERY_HARD, prints a refusal for anything harder, and
 * returns no next handler.
 */
package com.obretec.web_lib.test.chain;

public class CEO implements Handler {
    @Override
    public void handle(Work work) {
        if (work.level.ordinal() <= Work.Level.VERY_HARD.ordinal()) {
            work.doWork(getClass().getSimpleName());
        } else {
            System.out.println("Nobody can do this work: " + work.workName);
        }
    }

    @Override
    public Handler getNextHandler() {
        return null;
    }
}
