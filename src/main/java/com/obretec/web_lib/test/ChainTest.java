/*
 * Sends five Work items, one per Level from EASY to UMPOSSIBLE, into a Worker. Each climbs the
 * chain Worker, Grouper, Manager, CEO until a handler's limit covers its level.
 */
package com.obretec.web_lib.test;

import com.obretec.web_lib.test.chain.Handler;
import com.obretec.web_lib.test.chain.Work;
import com.obretec.web_lib.test.chain.Worker;

public class ChainTest {
    public static void main(String[] args) {
        Handler handler = new Worker();
        handler.handle(new Work("\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7", Work.Level.EASY));
        handler.handle(new Work("\u5199\u5c0f\u951f\u65a4\u62f7\u951f\u65a4\u62f7", Work.Level.NORMAL));
        handler.handle(new Work("\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u7cfb\u7edf", Work.Level.HARD));
        handler.handle(new Work("\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u622a\u8fbe\u62f7\u951f\u65a4\u62f7\u951f\ufffd", Work.Level.VERY_HARD));
        // UMPOSSIBLE is above CEO's VERY_HARD limit, so this item gets the "Nobody can do this
        // work" message.
        handler.handle(new Work("\u951f\u4fa5\u618b\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\ufffd", Work.Level.UMPOSSIBLE));
    }
}
