/*
 * Suspend lambda, built with a contact and an action type, that starts a lookup of the contact's
 * last message and hands the reply to a MessageQueryCallback for click reporting. The body never
 * suspends: it only registers the callback and completes at once. Reporting therefore happens
 * later, when the query's callback runs.
 */
package app.recent;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;

import app.call11.MessageHelper;
import app.message.ContactItemInfo;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collections;
import kotlin.coroutines.Continuation;

/**
 * Coroutine for querying a single message to resolve click tracking info.
 */
public final class MessageQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int actionType;
    public final ContactItemInfo contact;

    public MessageQueryCoroutine(ContactItemInfo contact, int actionType, Continuation<? super MessageQueryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.contact = contact;
        this.actionType = actionType;
    }

    @Override
    public final Continuation<Unit> create(Object coroutineScope, Continuation<?> continuation) {
        // create builds a fresh instance for each invocation, carrying over the contact and action
        // type; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new MessageQueryCoroutine(contact, actionType, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke is the Function2 entry point: it makes a new instance bound to the given
        // continuation and runs its body with Unit as the initial result.
        return ((MessageQueryCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body has no suspension points, so only the initial result is checked.
        ResultKt.throwOnFailure(result);
        // Only a contact with a last message id triggers a query; otherwise the coroutine just
        // completes.
        String uuid = contact.getLastMessageId();
        if (uuid != null) {
            // A null message service or a null future ends the coroutine with no query and no
            // report.
            MsgService msgService = MessageHelper.getMsgService();
            if (msgService != null) {
                InvocationFuture future = msgService.queryMessageListByUuid(Collections.singletonList(uuid));
                if (future != null) {
                    future.setCallback(new MessageQueryCallback(actionType));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
