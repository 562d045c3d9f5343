package com.netease.nimlib.apm.event;

import com.opensource.svgaplayer.aA_2;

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
        // Type 0 delegates to the sender; every other value builds a thread whose name ends in an
        // incrementing counter.
        switch (threadType) {
            case 0:
                 return EventSender.createReportThread(runnable);
            default:
                AtomicInteger tmp = aA_2.b2_3;
                return new Thread(runnable, ("SV" + "GAPa" + "rser-Thread-Net-") + aA_2.b2_3.getAndIncrement());
        }
    }
}
