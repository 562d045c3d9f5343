/*
 * Keeps the resumption state for RecentContactRepository.countFilteredContacts. invokeSuspend
 * stores the resumed value in result, sets the high bit of flags and calls countFilteredContacts
 * again with null for its two other arguments and this object as the continuation.
 */
package app.recent2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

    // Continuation state for RecentContactRepository.countFilteredContacts.
    public final class CacheContinuation extends ContinuationImpl {

        public final RecentContactRepository owner;
        public Object result;
        public int label;
        public int flags;

        public CacheContinuation(RecentContactRepository owner, Continuation<? super CacheContinuation> cont) {
            super((Continuation) cont);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The set high bit is the marker that tells the callee to reuse this object instead of
            // wrapping it in a new one.
            this.flags |= Integer.MIN_VALUE;
            return RecentContactRepository.countFilteredContacts(owner, null, null, this);
        }
}
