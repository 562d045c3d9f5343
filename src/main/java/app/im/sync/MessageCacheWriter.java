/*
 * Queues each value of the message flow: run by onEach, it puts the NimMessageInfo into
 * NimMessageCache.pendingMessages and returns Unit. create copies the value into a new instance,
 * so the one instance built with a null completion acts as a template, and each emission runs on
 * its own copy.
 */
package app.im.sync;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.NimMessageInfo;

public final class MessageCacheWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;

    public MessageCacheWriter(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object message, Continuation<?> completion) {
        MessageCacheWriter writer = new MessageCacheWriter(2, completion);
        writer.message = message;
        return (Continuation<Unit>) (Continuation) writer;
    }

    @Override
    public final Object invoke(Object message, Object completion) {
        // The value is cast to NimMessageInfo here, so a value of any other type fails with
        // ClassCastException before anything is queued.
        return ((MessageCacheWriter) (Object) this.create((NimMessageInfo) message, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            NimMessageInfo info = (NimMessageInfo) this.message;
            // LinkedBlockingQueue.put blocks while the queue is at capacity and can throw
            // InterruptedException, which the catch below passes on unchanged.
            NimMessageCache.pendingMessages.put(info);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
