package app.recent;

import java.util.List;

/**
 * Continuation for {@link RecentContactManager#refreshUserInfo}.
 */
public final class RecentUserInfoContinuation extends continuations.ContinuationImpl {
    public Object savedResult;
    public int stateLabel;
    public RecentContactManager savedController;
    public List<String> savedList;

    public RecentUserInfoContinuation(RecentContactManager controller, Coroutines.Continuation2<? super RecentUserInfoContinuation> continuation) {
        super((Coroutines.Continuation2) continuation);
        this.controller = controller;
    }

    public final RecentContactManager controller;

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Setting the sign bit marks this object as a resumption, so refreshUserInfo reuses it and
        // clears the bit instead of wrapping it in a new continuation.
        this.stateLabel |= Integer.MIN_VALUE;
        // The null list is ignored on resume, because the state-1 and state-2 branches read the
        // uids back from savedList.
        Object res = RecentContactManager.refreshUserInfo(controller, null, this);
        return res;
    }
}
