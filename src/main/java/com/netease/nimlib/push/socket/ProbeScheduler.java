package com.netease.nimlib.push.socket;

import com.netease.nimlib.report.model.EventModel;

/**
 * 探测调度器（统一入口）。
 *
 * <p>外部通过 {@link #schedule(EventModel)} 触发一次 WebSocket 协议探测。
 * 内部委托 {@link ProbeExecutor} 在独立线程中执行。
 *
 * <p>使用方示例：
 * <pre>
 *   ProbeScheduler scheduler = new ProbeScheduler();
 *   scheduler.schedule(reportModel);
 * </pre>
 */
public class ProbeScheduler {

    /**
     * Single-threaded, so scheduled probes run one at a time, in submission order.
     */
    private final ProbeExecutor executor;

    public ProbeScheduler() {
        this.executor = new ProbeExecutor();
    }

    /**
     * 添加一次协议探测。
     *
     * @param reportModel 关联的事件模型，随探测结果一起上报
     */
    public void schedule(EventModel reportModel) {
        // The task captures its creation time and network type now, before it is queued.
        executor.submit(new ProbeTask(reportModel));
    }

    /**
     * 关闭调度器。
     */
    public void shutdown() {
        // Queued probes still run, and later schedule calls are rejected by the executor.
        executor.shutdown();
    }
}
