/*
 * Sends a request built from a bridge map through UserSessionRepository.setPhoneNumber and turns
 * the returned CommandResult into a four-entry reply map. handle is a hand-written suspending
 * state machine. Label 0 validates input and starts the call, label 1 runs when the call resumes,
 * and any other label throws IllegalStateException. An absent or empty id string yields an error
 * map with code 20001 before any call is made. Exceptions on either side of the suspension yield
 * the same shape, carrying the exception message.
 */
package app.bridge2;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.ResultKt;
import app.config13.Logger2;
import app.bridge.model.CommandResult;
import app.bridge.model.MapHolder;
import app.account.session.UserSessionRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import text.StringDecoder;

import java.util.Map;

public final class FeedbackSubmitCommand implements BridgeCommand {
    public final UserSessionRepository client;
    public final String tag;

    public FeedbackSubmitCommand(UserSessionRepository client) {
        this.client = client;
        this.tag = FeedbackSubmitCommand.class.getSimpleName();
    }

    @Override
    public final String name() {
        String raw = "bmitFeedbackIdsu";
        // 2 % 16 is 2, so split is 14 and the last two characters are moved in front of the first
        // fourteen.
        int split = 16 - 2 % 16;
        String head = raw.substring(0, split);
        String tail = raw.substring(split, 16);
        return tail.concat(head);
    }

    @Override
    public final Object handle(Map<?, ?> map, Continuation<? super Map<?, ?>> continuation) {
        // Keeps the resume point of this suspending handler
        final class HandleContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public HandleContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this state as a resumption, so the re-entered handle
                // reuses it instead of wrapping it again. The map argument is null because the
                // label-1 branch never reads it.
                label |= 0x80000000;
                return FeedbackSubmitCommand.this.handle(null, this);
            }
        }
        HandleContinuation state;
        resume: {
            // A fresh call, or a continuation without the mark, gets a new state wrapping the
            // caller's continuation. Subtracting Integer.MIN_VALUE clears only the mark bit and
            // keeps the stored label.
            if ((Object) continuation instanceof HandleContinuation) {
                state = (HandleContinuation) (Object) continuation;
                int current = state.label;
                if ((current & 0x80000000) != 0) {
                    state.label = current - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new HandleContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Throwable error;
        failed: {
            if (label != 0) {
                if (label != 1) {
                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s));
                }
                try {
                    // A failure delivered with the resumed result is rethrown here so that it ends
                    // in the error map.
                    ResultKt.throwOnFailure(result);
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
            } else {
                ResultKt.throwOnFailure(result);
                Logger2.INSTANCE.d(tag, Intrinsics.stringPlus("bf987f0", map));
                try {
                    Object value;
                    Object codeValue;

                    if (map == null) {
                        value = null;
                    } else {
                        String first = "tex".substring(0, 1);
                        String second = "tex".substring(1, 3);
                        String key = second.concat(first);
                        value = map.get(key);
                    }
                    // The cast is unchecked at this point: a missing value stays null, while a
                    // non-Map value throws ClassCastException, which the catch below turns into an
                    // error reply.
                    Map params = (Map) value;

                    if (map == null) {
                        codeValue = null;
                    } else {
                        String first = "edbackIdfe".substring(0, 8);
                        String second = "edbackIdfe".substring(8, 10);
                        String key = second.concat(first);
                        codeValue = map.get(key);
                    }
                    // The id must be a non-empty String. Null and "" both return the
                    // missing-parameter error, and a non-String value throws into the catch.
                    String code = (String) codeValue;
                    if (code == null) code = "";

                    if (code.length() == 0) {
                        String paramName = StringDecoder.decode("edbackIdfe");
                        String prefix = "ssing parameter \"Mi".substring(0, 17);
                        String quote = "\".".substring(0, 2);
                        return MapsKt.mapOf(
                                new Pair<>(StringDecoder.decode("deco"), 20001),
                                new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                                new Pair<>(StringDecoder.decode("gms"), "ssing parameter \"Mi".substring(17, 19).concat(prefix)
                                        + paramName + "\".".substring(2, 2).concat(quote)),
                                new Pair<>(StringDecoder.decode("tada"), MapsKt.emptyMap())
                        );
                    }

                    MapHolder holder = new MapHolder(params);
                    // The label is set before the call so that a suspension resumes in the label-1
                    // branch.
                    state.label = 1;
                    // The call suspends until the feedback upload answers, then resumes this
                    // handler at label 1 with its result.
                    result = client.setPhoneNumber(holder, state);
                    // Returning the marker hands control back to the caller. The reply map is
                    // produced later, when the continuation resumes.
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
            }
            try {
                CommandResult saved = (CommandResult) result;
                // Code 200 is reported as 1 and any other code passes through unchanged; for
                // example, 404 stays 404. The result's message and response go alongside it.
                boolean ok = saved.code == 200;
                return MapsKt.mapOf(
                        new Pair<>(StringDecoder.decode("deco"), ok ? 1 : saved.code),
                        new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                        new Pair<>(StringDecoder.decode("gms"), saved.message),
                        new Pair<>(StringDecoder.decode("tada"), saved.response)
                );
            } catch (Exception ex) {
                error = ex;
            }
        }
        // Reached only through a break or a failed cast of the result. error holds the caught
        // exception, whose message may be null.
        return MapsKt.mapOf(
                new Pair<>(StringDecoder.decode("deco"), 20001),
                new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                new Pair<>(StringDecoder.decode("gms"), error.getMessage()),
                new Pair<>(StringDecoder.decode("tada"), MapsKt.emptyMap())
        );
    }

}
