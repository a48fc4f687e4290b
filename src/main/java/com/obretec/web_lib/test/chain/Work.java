/*
 * A named task with a difficulty Level. Handlers compare Level ordinals, so reordering the
 * constants changes which handler does the work.
 */
package com.obretec.web_lib.test.chain;

public class Work {
    public String workName;
    public Level level;

    public Work(String workName, Level level) {
        this.workName = workName;
        this.level = level;
    }

    public enum Level {EASY, NORMAL, HARD, VERY_HARD, UMPOSSIBLE}

    public void doWork(String handlerName) {
        System.out.println(handlerName + " do work " + workName + " succeed!");
    }
}
