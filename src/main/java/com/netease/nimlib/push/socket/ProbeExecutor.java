/*
 * Runs WebSocket probe tasks one at a time on a private single-thread executor. A task is dropped
 * when it has waited longer than the configured maximum delay, or when the device's network type
 * differs from the type recorded when the task was created. submit queues a call to dispatch, and
 * dispatch can also be called directly to run the same checks on the caller's thread; both paths
 * go through checkAndExecute. Any throwable raised while checking or executing is logged as a
 * warning and not rethrown, so one failing task does not stop later ones.
 */
package com.netease.nimlib.push.socket;

import android.os.SystemClock;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.util.NetworkUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 协议探测执行器。
 *
 * <p>在单线程池中执行 WebSocket 协议探测；任务等待过久或网络类型已变化时跳过。
 *
 * @see ProbeScheduler
 */
public class ProbeExecutor {

    /**
     * With one worker thread, probes run strictly in order. Each probe's connect blocks until a
     * result arrives or times out, so a queued task can wait behind earlier probes; the age check
     * in checkAndExecute measures that wait.
     */
    private final ExecutorService executor;

    public ProbeExecutor() {
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * 提交一个协议探测任务到线程池。
     *
     * @param task 探测任务
     */
    public void submit(ProbeTask task) {
        // The returned Future is discarded; checkAndExecute already catches and logs every
        // throwable.
        executor.submit(() -> dispatch(task));
    }

    /**
     * 检查并执行探测任务。
     *
     * @param task 探测任务
     */
    private static void checkAndExecute(ProbeTask task) {
        try {
            // Uses the same monotonic clock as ProbeTask's creation time, so the difference is the
            // time spent waiting. Example: created at 10000, run at 16000 with a maximum of 5000
            // gives 6000 > 5000, so the task is skipped. A wait exactly equal to the maximum still
            // runs, because the test is strict.
            long now = SystemClock.elapsedRealtime();
            long maxDelay = AbTestConfig.getLinkWebsocketProbeDelayMax();
            if (now - task.getCreatedAt() > maxDelay) {
                Logger.logVerbose("bSocketTaskControllerWe".substring(21) + "bSocketTaskControllerWe".substring(0, 21),
                        String.format("ipping %s due to excessive delay: %s - %s > %sSk".substring(46)
                                        + "ipping %s due to excessive delay: %s - %s > %sSk".substring(0, 46),
                                task, now, task.getCreatedAt(), maxDelay));
                return;
            }
            int networkType = NetworkUtils.getNetworkType(SdkContext.getContext());
            // The network type is compared with the value captured in the ProbeTask constructor. A
            // task queued on one network is not run after a switch to another.
            if (networkType != task.getNetworkType()) {
                Logger.logVerbose("bSocketTaskControllerWe".substring(21) + "bSocketTaskControllerWe".substring(0, 21),
                        String.format("ipping %s due to network type changed: %s -> %sSk".substring(47)
                                        + "ipping %s due to network type changed: %s -> %sSk".substring(0, 47),
                                task, task.getNetworkType(), networkType));
                return;
            }
            // Blocks this thread until the WebSocket probe reports a result or times out.
            task.execute();
        } catch (Throwable e) {
            Logger.logWarning2("bSocketTaskControllerWe".substring(21) + "bSocketTaskControllerWe".substring(0, 21),
                    "ception in scheduleTaskEx".substring(23) + "ception in scheduleTaskEx".substring(0, 23), e);
        }
    }

    /**
     * 在当前线程检查并执行探测任务。
     *
     * @param task 探测任务
     */
    public static void dispatch(ProbeTask task) {
        checkAndExecute(task);
    }

    /**
     * 关闭线程池。
     */
    public void shutdown() {
        try {
            // Stops new submissions. Tasks already queued still run, and a probe that is running
            // is not interrupted.
            executor.shutdown();
        } catch (Throwable e) {
            Logger.logWarning2("bSocketTaskControllerWe".substring(21) + "bSocketTaskControllerWe".substring(0, 21),
                    "ception in shutdownEx".substring(19) + "ception in shutdownEx".substring(0, 19), e);
        }
    }
}
