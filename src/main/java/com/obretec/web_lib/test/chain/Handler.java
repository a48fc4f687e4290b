/*
 * One step of a chain: it handles a Work or passes it to getNextHandler's result.
 */
package com.obretec.web_lib.test.chain;

public interface Handler {
    void handle(Work work);

    Handler getNextHandler();
}
