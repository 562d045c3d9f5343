/*
 * Measures whether audio bytes arrive at the expected rate. Producers report byte counts through
 * addBytes, and a one-second timer on its own HandlerThread calls run, which drains the pending
 * count and compares it with bytesPerTick. A surplus over a tick carries into the next tick, while
 * a shortfall of more than 5% increments stuckCount. start must be called before any tick happens;
 * it starts the thread only on its first call and resets the pending and carried bytes.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import pay.marker.Marker;

/**
 * A data stuck calculator
 */
public final class DataStuckCalculator implements Runnable, Marker {

    /**
     * Expected bytes per one-second tick, to be set by the caller before ticks run.
     */
    public int bytesPerTick;

    /**
     * Guards pendingBytes between the producer thread in addBytes and the timer thread in run.
     */
    public final Object lock = new Object();

    public volatile long pendingBytes = 0L;

    // statistics
    public long stuckCount = 0L;
    public long tickCount = 0L;
    /**
     * Surplus from the previous tick, used by run on the timer thread and reset by start.
     */
    public long carryBytes = 0L;

    public final TimerTask2 timer = new TimerTask2();

    public static final class TimerTask2 implements Runnable, Marker {

        public final HandlerThread thread; // 定时器

        public Handler handler = null;

        public long intervalMs = 0L;
        public long lastTime = 0L;
        public long nextTime = 0L;

        public Runnable callback;

        public volatile boolean running = true;

        public TimerTask2() {
            int split = 29 - 2 % 29;
            String head = "dioDataStuckCalculatorTimerAu".substring(0, split);
            String name = "dioDataStuckCalculatorTimerAu".substring(split, 29).concat(head);
            thread = new HandlerThread(name);
        }

        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (lastTime != 0L) {
                // Each deadline is the previous deadline plus intervalMs rather than the actual
                // run time, so a late tick does not push later ones back; e.g. started at uptime
                // 5000, ticks are posted for 6000, 7000 and so on.
                nextTime = lastTime + intervalMs;
                handler.postAtTime(this, TimeUnit.MILLISECONDS.convert(nextTime, TimeUnit.MILLISECONDS));
                callback.run();
            }
            lastTime = nextTime;
        }
    }

    public final void start() {
        if (timer.handler == null) {
            timer.thread.start();
            timer.handler = new Handler(timer.thread.getLooper());
        }

        pendingBytes = 0L;
        carryBytes = 0L;

        timer.callback = this;
        timer.intervalMs = TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS);
        timer.nextTime = (timer.lastTime = SystemClock.uptimeMillis()) + timer.intervalMs;
        timer.running = true;
        // postAtTime takes an uptime-based deadline; the millisecond-to-millisecond conversion
        // passes the value unchanged.
        timer.handler.postAtTime(timer, TimeUnit.MILLISECONDS.convert(timer.nextTime, TimeUnit.MILLISECONDS));
        // Leaves lastTime at the first deadline, so the first run computes the next deadline from
        // it.
        timer.lastTime = timer.nextTime;
    }

    public final void addBytes(int delta) {
        synchronized (lock) {
            pendingBytes += delta;
        }
    }

    @Override
    public final void run() {
        long pending;
        // Swaps the count out under the lock, so bytes added while this tick runs are counted in
        // the next one.
        synchronized (lock) {
            pending = pendingBytes;
            pendingBytes = 0L;
        }
        pending += carryBytes;
        carryBytes = 0L;

        // E.g. with bytesPerTick 1000, pending 1200 carries 200, pending 900 gives 100/1000 - 0.05
        // = 0.05 and counts as stuck, and pending 960 gives -0.01 and does not; a shortfall is
        // never carried, since carryBytes was zeroed above.
        if (pending < bytesPerTick) {
            double epsilon = Math.abs(pending - bytesPerTick) * 1.0 / bytesPerTick - 0.05; // a shortfall above 5% per tick counts as stuck
            if (epsilon > 1e-8) {
                stuckCount++;
            }
        } else {
            carryBytes = pending - bytesPerTick;
        }

        tickCount++;
    }
}
