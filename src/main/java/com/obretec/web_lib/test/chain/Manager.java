/*
 * Third link: it does work up to HARD and forwards anything harder to a new CEO.
 */
package com.obretec.web_lib.test.chain;

public class Manager implements Handler {
    @Override
    public void handle(Work work) {
        // Comparing ordinals makes every level up to and including HARD count as within reach.
        if (work.level.ordinal() <= Work.Level.HARD.ordinal()) {
            work.doWork(getClass().getSimpleName());
        } else {
            getNextHandler().handle(work);
        }
    }

    @Override
    public Handler getNextHandler() {
        return new CEO();
    }
}
