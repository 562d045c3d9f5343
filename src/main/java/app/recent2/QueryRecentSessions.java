/*
 * Coroutine body that loads the recent contacts through RecentContactCache.fetchRecentContacts,
 * and may first query the cloud session list. A KvStore flag, read with default true, picks the
 * path. If the flag reads false, or AppUtils.isAllowedInterviewee() is true, only the fetch runs
 * (state 3). Otherwise queryMySessionList is issued and the coroutine suspends until
 * SessionListCallback resumes it (state 1), then the fetch runs (state 2). SessionListCallback
 * writes false to that flag after a non-empty result.
 */
package app.recent2;

import app.draw.AppUtils;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.kv.KvStore;
import app.config13.Logger2;
import kotlin.ResultKt;
import kotlin.Unit;
import strings.StringDecoder;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;

public final class QueryRecentSessions extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;

    public QueryRecentSessions() {
        super(0);
        throw null;
    }

    public QueryRecentSessions(int arity, Continuation cont) {
        super(arity, cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create and runs it from state 0, so each invocation
        // gets its own state machine.
        return ((QueryRecentSessions) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new QueryRecentSessions(2, cont);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // state is the suspension point: 0 is the start, 1 waits for the cloud query, and 2 and 3
        // wait for fetchRecentContacts on the two paths.
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                if (i != 2 && i != 3) {
                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                    throw new IllegalStateException(s1);
                }
                // States 2 and 3 both resume after fetchRecentContacts, so only the failure check
                // is left before finishing.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // State 1 resumes after the cloud query. The resumed value is only checked for failure
            // and then control falls through to the fetch.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            String str2 = StringDecoder.decode("centContactCacheRe");
            String str3 = StringDecoder.decode("_first_cloud_nim_msg=is");
            KvStore kvStore = KvStore.INSTANCE;
            String firstKey = StringDecoder.decode("_first_cloud_nim_msgis");
            Boolean boolVal = Boolean.TRUE;
            Logger2.debug(str2, str3 + KvStore.getBooleanOrDefault(firstKey, boolVal));
            // The cloud session list is queried only while the first-run flag is set.
            if (!KvStore.getBooleanOrDefault(StringDecoder.decode("_first_cloud_nim_msgis"), boolVal)
                    || AppUtils.isAllowedInterviewee()) {
                RecentContactCache recentContactCache = RecentContactCache.INSTANCE;
                // The state is set before the call, so a fetch that suspends resumes into the
                // branch for states 2 and 3.
                this.state = 3;
                if (RecentContactCache.fetchRecentContacts(this) == obj3) {
                    return obj3;
                }
                return Unit.INSTANCE;
            }
            RecentContactCache recentContactCache2 = RecentContactCache.INSTANCE;
            this.state = 1;
            // This continuation wraps the intercepted form of this coroutine. It is handed to
            // SessionListCallback, whose success, failure and exception paths each resume it.
            kotlinx.coroutines.CancellableContinuationImpl pending = new kotlinx.coroutines.CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
            String str4 = "Re".concat("centContactCache");
            String str5 = "qu".concat("ery recent MySessionList");
            Logger2.debug(str4, str5);
            // The start time goes to the callback, which reports how long the query took.
            long j = System.currentTimeMillis();
            MsgService msgService = NimHelper.INSTANCE.getService(MsgService.class);
            if (msgService != null) {
                InvocationFuture<RecentSessionList> future = msgService.queryMySessionList(0L, new Long(0L),
                        new Integer(1), new Integer(100), new Integer(1));
                if (future != null) {
                    future.setCallback(new SessionListCallback(j, pending));
                }
            }
            // getResult returns the suspension marker unless the callback has already resumed; in
            // that case execution goes straight on to state 2.
            Object result = pending.getResult();
            if (result == obj3) {
                return obj3;
            }
        }
        RecentContactCache recentContactCache3 = RecentContactCache.INSTANCE;
        // Set before the call so that a suspended fetch resumes into the finishing branch.
        this.state = 2;
        if (RecentContactCache.fetchRecentContacts(this) == obj3) {
            return obj3;
        }
        return Unit.INSTANCE;
    }
}
