/*
 * Runnable that stamps the wall-clock time of each run, after stamping its creation time in the
 * constructor. The fields are volatile, so a run on a worker thread is visible to getLastTickMs
 * callers elsewhere.
 */
package com.netease.nimlib.apm.event.executor;

public class TickTask implements Runnable {

    private volatile long startMs;
    private volatile long lastTickMs;
    private volatile boolean paused;

    public TickTask() {
        super();
        this.startMs = 0;
        this.lastTickMs = 0;
        this.paused = false;
        this.startMs = System.currentTimeMillis();
    }

    @Override
    public void run() {
        this.lastTickMs = System.currentTimeMillis();
    }

    /**
     * 设置是否暂停
     *
     * @param paused true - 暂停；false - 重启
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public long getLastTickMs() {
        return this.lastTickMs;
    }
}
