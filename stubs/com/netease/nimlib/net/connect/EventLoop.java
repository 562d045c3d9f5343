// Stand-in for com.netease.nimlib.net.connect.EventLoop of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the loop thread that runs a link's tasks and timers.
package com.netease.nimlib.net.connect;

import com.netease.nimlib.net.connect.pipeline.TimerTask;

public interface EventLoop extends java.util.concurrent.Executor {

    void execute(Runnable task);

    boolean isInEventLoop();

    /** The same question under the name that the link's callers ask it. */
    default boolean inEventLoop() {
        return isInEventLoop();
    }

    void schedule(TimerTask task);

    void shutdown();
}
