/*
 * Reads the rows that the shared KeyQueryDao's queryStringsByKey returns for the current user and
 * returns them as an ArrayList. The uid from UserManager is kept in userId so the log line after a
 * suspended query can still use it. Label 0 starts the query and label 1 resumes with its result.
 * An exception from the query, from a failed resume, or from turning the result into a list yields
 * an empty list instead of an error.
 */
package app.im.sync;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.config13.Logger2;
import app.data.local.KeyQueryDao;
import app.text.StringDecoder;
import app.user3.UserManager;

import java.util.ArrayList;
import java.util.Collection;

public final class MessageListFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int    label;
    public String userId;

    public MessageListFetcher(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value is ignored; every call yields a fresh instance at label 0 with no saved uid.
        return (Continuation<Unit>) (Continuation) new MessageListFetcher(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageListFetcher) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int       state     = this.label;
        ArrayList messages;

        failed: {
            String uid;
            if (state != 0) {
                // Any label other than 0 or 1 is an invalid resume and raises
                // IllegalStateException.
                if (state != 1) {
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                uid = this.userId;
                try {
                    // A failure delivered on resume goes to the empty-list fallback instead of
                    // propagating.
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    break failed;
                }
            } else {
                // This check sits outside the try, so a failed start result propagates instead of
                // falling back.
                ResultKt.throwOnFailure(result);
                try {
                    uid = UserManager.getUid();
                    KeyQueryDao dao = NimMessageCache.dao.getValue();
                    // uid and label are saved before the query, so a suspended call resumes at
                    // label 1 with the uid ready for logging.
                    this.userId = uid;
                    this.label = 1;
                    Object pending = dao.queryStringsByKey(uid, this);
                    if (pending == suspended) {
                        return suspended;
                    }
                    result = pending;
                } catch (Exception e) {
                    break failed;
                }
            }

            try {
                // A result that is not a Collection lands in the catch; so does null, since new
                // ArrayList(null) throws NullPointerException.
                Collection collection = (Collection) result;
                messages = new ArrayList(collection);
                Logger2.logInfo(StringDecoder.decode("itProxyIn"), StringDecoder.decode("ery curUid:qu") + uid + StringDecoder.decode("ist:,l") + messages.size());
                return messages;
            } catch (Exception e) {
                // Any failure falls back to an empty list
            }
        }

        // Reached only after a failure; the caller gets an empty list rather than null.
        messages = new ArrayList();
        return messages;
    }
}
