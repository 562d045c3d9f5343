// Stand-in for com.netease.nimlib.net.connect.EventLoop of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.connect;

public interface EventLoop extends java.util.concurrent.Executor {

    void execute(Runnable task);

    void ensureStarted();

    boolean isInEventLoop();

    void schedule(Comparable task);

    void shutdown();

    void wakeup(boolean inEventLoop);

    void cleanup();

    void runLoop();

    boolean inEventLoop();
}
