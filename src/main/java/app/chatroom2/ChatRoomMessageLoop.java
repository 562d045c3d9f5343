/*
 * Drains ChatRoomManager.pendingMessages in a suspending loop, handing each polled message to
 * ChatRoomManager.mediaCallback. The body can pause at three delay calls. Before each one, the
 * locals that must survive (empty rounds, window start, processed count, last duration) are stored
 * in fields, and label records which delay was taken. On resume, invokeSuspend reloads them and
 * carries on from that point.
 */
package app.chatroom2;

import app.chat.attach.GiftMessage;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import strings.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.dispatch.StringHelper;

import app.config13.Logger2;

/**
 * Background message processor loop.
 * Polls pendingMessages and dispatches each message to mediaCallback.
 * Waits 500 ms after a gift message, and 100 ms after five other messages
 * were handled within 100 ms. Ends once the queue was found empty on more
 * than three checks in a row.
 */
public final class ChatRoomMessageLoop extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * seen, startTime, count and elapsed hold emptyRounds, windowStart, processed and duration
     * across a suspension, and are read back only when label is non-zero.
     */
    public int seen;
    public long startTime;
    public int count;
    public long elapsed;
    /**
     * 1 resumes after the gift delay, 2 after the burst delay, 3 after an empty-queue delay; any
     * other non-zero value throws IllegalStateException.
     */
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ChatRoomMessageLoop(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatRoomMessageLoop) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        long windowStart;
        int emptyRounds;
        int processed;
        resume: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                            String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                            throw new IllegalStateException(s1);
                        }
                        // Resuming after an empty-queue delay jumps straight to the loop top,
                        // where the exit check sees the raised emptyRounds.
                        windowStart = startTime;
                        emptyRounds = seen;
                        processed = count;
                        ResultKt.throwOnFailure(obj);
                        break resume;
                    }
                    // Resuming after the burst delay still owes the count and duration log line
                    // that the non-suspending path writes at the end of the branch, so it is
                    // written here.
                    long duration = elapsed;
                    windowStart = startTime;
                    emptyRounds = seen;
                    processed = count;
                    ResultKt.throwOnFailure(obj);
                    String str18 = StringDecoder.decode("s-ChatRoomManagerxh");
                    StringBuilder builder = new StringBuilder();
                    StringHelper.appendField("lay count=de", builder, processed, "s=,t");
                    Logger2.logInfo(str18, builder.append(duration).toString());
                } else {
                    windowStart = startTime;
                    emptyRounds = seen;
                    processed = count;
                    ResultKt.throwOnFailure(obj);
                }
                // After the gift or burst delay, this repeats the empty check that ends each loop
                // pass, so an empty queue still adds a round and waits 100 ms.
                if (ChatRoomManager.pendingMessages.isEmpty()) {
                    emptyRounds++;
                    count = processed;
                    seen = emptyRounds;
                    startTime = windowStart;
                    label = 3;
                    if (DelayKt.delay(100L, this) == suspended) {
                        return suspended;
                    }
                }
            } else {
                ResultKt.throwOnFailure(obj);
                windowStart = System.currentTimeMillis();
                emptyRounds = 0;
                processed = 0;
            }
        }

        while (true) {
            // Because the queue is checked again here, a message that arrives during the last 100
            // ms wait keeps the loop running.
            if (emptyRounds > 3 && ChatRoomManager.pendingMessages.isEmpty()) {
                return Unit.INSTANCE;
            }

            String str15 = StringDecoder.decode("s-ChatRoomManagerxh");
            StringBuilder builder = new StringBuilder();
            StringHelper.appendField("n task checkTimes=ru", builder, emptyRounds, "ize=,s");
            ConcurrentLinkedQueue<ChatRoomMessage> queue = ChatRoomManager.pendingMessages;
            Logger2.logDebug(str15, builder.append(queue.size()).toString());

            if (!queue.isEmpty()) {
                // poll returns null if the queue was emptied since the isEmpty check; that null is
                // still dispatched and is then treated as a non-gift message.
                ChatRoomMessage msgChatRoom = queue.poll();
                ChatRoomListener listener = ChatRoomManager.mediaCallback;
                if (listener != null) {
                    // Flags 51 dispatch eventType -1 with this message, clearing the exception,
                    // kick-out event and result.
                    ChatRoomListener.ListenerDefaults.dispatchWithDefaults(listener, 0, null, msgChatRoom, 0, null, null, 51);
                }
                Logger2.logInfo(StringDecoder.decode("s-ChatRoomManagerxh"), StringDecoder.decode("sume msgre"));

                // A gift pauses 500 ms without counting toward the burst window; afterwards
                // emptyRounds is zero on both the resumed and the direct path.
                if ((msgChatRoom != null ? msgChatRoom.getAttachment() : null) instanceof GiftMessage) {
                    count = processed;
                    seen = 0;
                    startTime = windowStart;
                    label = 1;
                    if (DelayKt.delay(500L, this) == suspended) {
                        return suspended;
                    }
                    emptyRounds = 0;
                } else {
                    long duration = System.currentTimeMillis() - windowStart;
                    processed++;
                    // Example: five plain messages within 40 ms reach processed 5 with duration
                    // 40, so the loop waits 100 ms. The window is kept, so the next message sees a
                    // duration above 100 and restarts the window at zero.
                    if (processed >= 5) {
                        if (duration <= 100L) {
                            count = processed;
                            seen = 0;
                            startTime = windowStart;
                            elapsed = duration;
                            label = 2;
                            if (DelayKt.delay(100L, this) == suspended) {
                                return suspended;
                            }
                            emptyRounds = 0;
                        } else {
                            // A fifth or later message in a window older than 100 ms only restarts
                            // the window, with no wait.
                            windowStart = System.currentTimeMillis();
                            processed = 0;
                            emptyRounds = 0;
                        }
                    } else {
                        emptyRounds = 0;
                    }

                    String str18 = StringDecoder.decode("s-ChatRoomManagerxh");
                    StringBuilder builder1 = new StringBuilder();
                    StringHelper.appendField("lay count=de", builder1, processed, "s=,t");
                    Logger2.logInfo(str18, builder1.append(duration).toString());
                }
            }

            // Each pass that finds the queue empty adds an empty round and waits 100 ms; if delay
            // returns without suspending, the loop simply continues.
            if (ChatRoomManager.pendingMessages.isEmpty()) {
                emptyRounds++;
                count = processed;
                seen = emptyRounds;
                startTime = windowStart;
                label = 3;
                if (DelayKt.delay(100L, this) == suspended) {
                    break;
                }
            }
        }
        return suspended;
    }

    public ChatRoomMessageLoop(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
