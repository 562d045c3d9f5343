/*
 * Holds the suspended state of RecentContactManager.refreshUserInfo across its two batch loads:
 * the manager and uid list saved before each load. invokeSuspend stores the result, sets the sign
 * bit of stateLabel as a resumption flag, and re-enters refreshUserInfo with null uids. The
 * resumed branches replace those null uids with savedList.
 */
package app.recent;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link RecentContactManager#refreshUserInfo}.
 */
public final class RecentUserInfoContinuation extends ContinuationImpl {
    public Object savedResult;
    public int stateLabel;
    public RecentContactManager savedController;
    public List<String> savedList;

    public RecentUserInfoContinuation(RecentContactManager controller, Continuation<? super RecentUserInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.controller = controller;
    }

    public final RecentContactManager controller;

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.stateLabel |= Integer.MIN_VALUE;
        return RecentContactManager.refreshUserInfo(controller, null, this);
    }
}
