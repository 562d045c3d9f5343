/*
 * FinishListener that makes a ResourceUpdateTask clear its stale entries on both finish and error,
 * so the cleanup runs however the work ended.
 */
package app.offline.ssr;

import app.callbacks3.FinishListener;

/**
 * 完成或出错时都调用 ResourceUpdateTask.clearStaleEntries 的回调
 */
public final class ResultHandler implements FinishListener {

    // 资源更新任务对象
    public final ResourceUpdateTask owner;

    public ResultHandler(final ResourceUpdateTask thread) {
        this.owner = thread;
    }

    @Override
    public void onFinish() {
        this.owner.clearStaleEntries();
    }

    @Override
    public void onError() {
        this.owner.clearStaleEntries();
    }
}
