// Stand-in for KOOM's out-of-memory monitor (com.kwai.koom.javaoom.monitor.OOMMonitor), which no
// registry serves. The real one polls heap, threads and descriptors and dumps the heap natively; here
// the loop is never started, so nothing is dumped or uploaded.
package com.kwai.koom.javaoom.monitor;

public final class OOMMonitor {
    private OOMMonitor() {
    }

    public static void startLoop(boolean clearQueue, boolean postAtFront, long delayMillis) {
    }
}
