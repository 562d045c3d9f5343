/*
 * When a ThreadPoolExecutor rejects a task, hands it to the shared TaskQueue's offerIdle instead
 * of throwing. The executor argument is not used.
 */
package app.actions;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 拒绝执行处理器 - 任务队列满时的处理
 */
public final class RejectedTaskHandler implements RejectedExecutionHandler {
    public final LifecycleThreads.TaskQueue delegate;

    public RejectedTaskHandler(LifecycleThreads.TaskQueue delegate) {
        this.delegate = delegate;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        delegate.offerIdle(r);
    }
}
