/*
 * Tracks a local and a remote readiness mark for one session and calls the ready callback when the
 * second of the two arrives, in either order. Both mark methods are synchronized and ignore repeat
 * calls, so the callback fires at most once per tracker, and only on the call that sets the later
 * flag. A null callback is allowed and is skipped.
 */
package com.netease.nimlib.session.reliable;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 会话完成情况跟踪器
 */
public class SessionCompletionTracker {

    private final String sessionId;

    private final SessionTypeEnum sessionType;

    private final ReadyCallback callback;

    private boolean localReady;

    private boolean remoteReady;

    private boolean failed;

    private boolean cancelled;

    public SessionCompletionTracker(String sessionId, SessionTypeEnum sessionType, ReadyCallback callback) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.callback = callback;
    }

    public synchronized void markLocalReady() {
        if (localReady) {
            return;
        }
        localReady = true;
        // The check runs under the same lock as the other mark, so when both marks race from
        // different threads, only the later one sees both flags set.
        if (isReady()) {
            if (callback != null) {
                callback.onReady(sessionId, sessionType);
            }
        }
    }

    public synchronized void markRemoteReady() {
        if (remoteReady) {
            return;
        }
        remoteReady = true;
        if (isReady()) {
            if (callback != null) {
                callback.onReady(sessionId, sessionType);
            }
        }
    }

    /**
     * 取消标记
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * 标记失败
     */
    public void markFailed() {
        failed = true;
    }

    /**
     * 是否已经准备好
     *
     * @return 是否准备好
     */
    public boolean isReady() {
        return localReady && remoteReady;
    }

    /**
     * 准备好的回调接口
     */
    public interface ReadyCallback {

        /**
         * 准备好
         *
         * @param sessionId sessionId
         * @param sessionType sessionType
         */
        void onReady(String sessionId, SessionTypeEnum sessionType);
    }
}
