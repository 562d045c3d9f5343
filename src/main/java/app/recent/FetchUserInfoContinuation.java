/*
 * Holds the suspended state of RecentContactManager.fetchUserInfoPage between sends to the batch
 * channel: the loop index, end bound, page size, contact list and manager saved before a
 * suspending send. invokeSuspend stores the resume result, sets the sign bit of stateLabel as a
 * resumption flag, and re-enters fetchUserInfoPage. The page argument of 0 is ignored there once
 * stateLabel is nonzero.
 */
package app.recent;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link RecentContactManager#fetchUserInfoPage}.
 */
public final class FetchUserInfoContinuation extends ContinuationImpl {
    public final RecentContactManager controller;
    public Object savedResult;
    public int stateLabel;
    public int savedIndex;
    public int savedEnd;
    public int savedLimit;
    public List savedList;
    public RecentContactManager savedController;

    public FetchUserInfoContinuation(RecentContactManager manager, Continuation<? super FetchUserInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.controller = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.stateLabel |= Integer.MIN_VALUE;
        return RecentContactManager.fetchUserInfoPage(controller, 0, this);
    }
}
