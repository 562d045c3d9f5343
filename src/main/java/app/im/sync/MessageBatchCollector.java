/*
 * Flushes NimMessageCache.pendingMessages each time the debounced message flow emits; the emitted
 * value itself is ignored. It drains the queue into a new list, logs the size left in the queue,
 * and if the list is not empty hands it to the shared KeyQueryDao's deleteByIds, then logs the
 * batch size. The method is resumable: its progress lives in a MessageBatchContinuation, where
 * label 0 starts and label 1 resumes after the DAO call, with the drained batch kept in the
 * continuation across the suspension.
 */
package app.im.sync;

import app.flags.StringAppender;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.config13.Logger2;
import app.data.local.KeyQueryDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import kotlinx.coroutines.flow.FlowCollector;

public final class MessageBatchCollector<T> implements FlowCollector {
    /**
     * One shared instance is passed to every collect call; the class has no fields, so nothing is
     * carried between emissions.
     */
    public static final MessageBatchCollector instance = new MessageBatchCollector<>();

    @Override
    public final Object emit(Object value, Continuation completion) {
        return this.insertPendingMessages(completion);
    }

    public final Object insertPendingMessages(Continuation completion) {
        MessageBatchContinuation continuation;
        resume: {
            // Reuse the continuation when this call is a resumption
            if (completion instanceof MessageBatchContinuation) {
                continuation = (MessageBatchContinuation) completion;
                int label = continuation.label;
                // MessageBatchContinuation.invokeSuspend sets the top bit to mark a resumption;
                // subtracting Integer.MIN_VALUE clears it, e.g. 0x80000001 becomes 1. Any other
                // completion gets a fresh continuation starting at label 0.
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new MessageBatchContinuation((MessageBatchCollector<Object>) this, completion);
        }

        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        List batch;
        // Any label other than 0 or 1 is an invalid resume and raises IllegalStateException.
        if (state != 0) {
            if (state != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            // On resume the batch comes back from the continuation, and throwOnFailure rethrows a
            // failure the DAO call completed with.
            batch = continuation.batch;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ArrayList messages = new ArrayList();
            LinkedBlockingQueue pending = NimMessageCache.pendingMessages;
            // drainTo moves everything queued at this moment in one pass; messages added
            // afterwards wait for the next emission.
            pending.drainTo(messages);
            String tagHead = "itProxyIn".substring(0, 7);
            String tag = "itProxyIn".substring(7, 9).concat(tagHead);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendParts("ockList:bl", 8, 10, "ockList:bl".substring(0, 8), builder);
            Logger2.logInfo(tag, builder.append(pending.size()).toString());
            // An empty drain returns at once without calling the DAO or writing the second log
            // line.
            if (messages.isEmpty()) {
                return Unit.INSTANCE;
            }

            KeyQueryDao dao = NimMessageCache.dao.getValue();
            // Batch and label are stored before the call, so a suspended DAO call resumes at label
            // 1 with the same list.
            continuation.batch = messages;
            continuation.label = 1;
            if (dao.deleteByIds(messages, continuation) == suspended) {
                return suspended;
            }
            batch = messages;
        }

        String tagHead = "itProxyIn".substring(0, 7);
        String tag = "itProxyIn".substring(7, 9).concat(tagHead);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendParts("m insert ni", 9, 11, "m insert ni".substring(0, 9), builder);
        Logger2.logInfo(tag, builder.append(batch.size()).toString());
        return Unit.INSTANCE;
    }
}
