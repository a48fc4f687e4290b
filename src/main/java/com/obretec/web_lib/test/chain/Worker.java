/*
 * First link: it does only EASY work and forwards the rest to a new Grouper, which starts the
 * climb toward CEO.
 */
package com.obretec.web_lib.test.chain;

public class Worker implements Handler {
    @Override
    public void handle(Work work) {

        if (work.level.ordinal() <= Work.Level.EASY.ordinal()) {
            work.doWork(getClass().getSimpleName());
        } else {
            getNextHandler().handle(work);
        }
    }

    @Override
    public Handler getNextHandler() {
        return new Grouper();
    }
}
