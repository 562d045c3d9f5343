/*
 * Holds the local variables of RecentContactRepository.categorizeAndEmit while that method is
 * suspended, so it can carry on from the point where it stopped. On resumption, invokeSuspend
 * stores the resumed value in resultValue, sets the high bit of continuationFlags and calls
 * categorizeAndEmit again with this object as its continuation.
 */
package app.recent2;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Continuation state for RecentContactRepository.categorizeAndEmit.
public final class AuditReason extends ContinuationImpl {

    public final RecentContactRepository owner;

    public Map extras;

    public RecentContact recentContact;

    public List contactList;

    public int position;

    public AuditReason(RecentContactRepository owner, Continuation<? super AuditReason> cont) {
        super((Continuation) cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The high bit marks this object as one that is being resumed rather than created fresh.
        // LevelSuccessCollector.collectSuccess shows the same check on its label.
        this.continuationFlags |= Integer.MIN_VALUE;
        // The second argument is null on resumption. Anything categorizeAndEmit needs after a
        // suspension therefore has to come from the fields of this object.
        return RecentContactRepository.categorizeAndEmit(owner, null, this);
    }

    public ArrayList sessionList;

    public Object resultValue;

    public int continuationFlags;

    public int lastIndex;

    public ArrayList pendingContacts;

    public Object result;

    public ArrayList cachedContacts;
    public int loadCount;

    public int retryCount;

    public int stateFlags;
}
