/*
 * Forwards an optional parameter map from a bridge request to UserSessionRepository.saveAccount
 * and converts the returned CommandResult into a four-entry reply map. handle is a hand-written
 * suspending state machine. Label 0 builds the request and starts the call, label 1 completes
 * after resumption, and any other label throws. Unlike the sibling commands, no parameter is
 * required. Any exception yields code 20001 with the exception message and an empty data map.
 */
package app.bridge2;

import androidx.transition.lV_2;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.ResultKt;
import app.config13.Logger2;
import app.bridge.model.CommandResult;
import app.account.session.UserSessionRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import text.StringDecoder;

import java.util.Map;

public final class LoadPdfCommand implements BridgeCommand {
    public final UserSessionRepository client;
    public final String tag;

    public LoadPdfCommand(UserSessionRepository client) {
        this.client = client;
        this.tag = LoadPdfCommand.class.getSimpleName();
    }

    @Override
    public final String name() {
        String raw = "loadPDFup";
        // 2 % 9 is 2, so split is 7 and the two trailing characters move in front of the first
        // seven.
        int split = 9 - 2 % 9;
        String head = raw.substring(0, split);
        String tail = raw.substring(split, 9);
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
                // The sign bit marks a resumption so that handle reuses this state; the null map
                // is never read on the label-1 path.
                label |= 0x80000000;
                return LoadPdfCommand.this.handle(null, this);
            }
        }
        HandleContinuation state;
        resume: {
            // Subtracting Integer.MIN_VALUE clears the mark bit. An unmarked or foreign
            // continuation gets a new wrapping state.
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
                    // A failure carried by the resumed result is rethrown into the error reply.
                    ResultKt.throwOnFailure(result);
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
            } else {
                ResultKt.throwOnFailure(result);
                Logger2.INSTANCE.d(tag, Intrinsics.stringPlus("bf987f0", map));
                try {
                    Object raw;
                    if (map == null) {
                        raw = null;
                    } else {
                        String first = "tex".substring(0, 1);
                        String second = "tex".substring(1, 3);
                        String key = second.concat(first);
                        raw = map.get(key);
                    }
                    // A null map or missing key gives null parameters, which are still wrapped and
                    // sent. A non-Map value throws ClassCastException into the catch.
                    Map params = (Map) raw;

                    lV_2 request = new lV_2(params);
                    // The label is set before the call so that a suspension resumes in the label-1
                    // branch.
                    state.label = 1;
                    result = client.saveAccount(request, state);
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
                // Status 200 is reported as code 1; any other status passes through with the
                // message and response.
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
        // Reached only after a catch set error, whose message may be null.
        return MapsKt.mapOf(
                new Pair<>(StringDecoder.decode("deco"), 20001),
                new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                new Pair<>(StringDecoder.decode("gms"), error.getMessage()),
                new Pair<>(StringDecoder.decode("tada"), MapsKt.emptyMap())
        );
    }

}
