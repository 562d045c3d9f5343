/*
 * Builds threads according to the type fixed at construction. Type 0 hands the runnable to
 * EventSender.createReportThread, while any other type creates a plain thread named with a fixed
 * prefix and the next value of SVGAParser's shared counter.
 */
package com.netease.nimlib.apm.event;

import com.opensource.svgaplayer.SVGAParser;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// 线程工厂
public final class ReportThreadFactory implements ThreadFactory {
    public final int threadType;
    public ReportThreadFactory(int threadType) {
        this.threadType = threadType;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (threadType) {
            case 0:
                 return EventSender.createReportThread(runnable);
            default:
                AtomicInteger tmp = SVGAParser.counter;
                return new Thread(runnable, ("SV" + "GAPa" + "rser-Thread-Net-") + SVGAParser.counter.getAndIncrement());
        }
    }
}
