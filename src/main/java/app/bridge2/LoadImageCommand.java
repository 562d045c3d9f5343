/*
 * Sends a required id and optional parameters from a bridge map to
 * UserSessionRepository.loadUserProfile and converts the returned CommandResult into a four-entry
 * reply map. handle is a hand-written suspending state machine. Label 0 reads and checks the map
 * and starts the call, label 1 finishes after the call resumes, and any other label throws. A
 * missing id, or any exception before or after suspension, yields code 20001 with a message and an
 * empty data map.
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
import app.plugin.RalraTiaPlugin;
import app.account.session.UserSessionRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import text.StringDecoder;

import java.util.Map;

public final class LoadImageCommand implements BridgeCommand {
    public final UserSessionRepository client;
    public final String tag;

    public LoadImageCommand(UserSessionRepository client) {
        this.client = client;
        this.tag = LoadImageCommand.class.getSimpleName();
    }

    @Override
    public final String name() {
        String raw = "loadImageup";
        // 2 % 11 is 2, so split is 9; the two trailing characters move in front of the first nine.
        int split = 11 - 2 % 11;
        String head = raw.substring(0, split);
        String tail = raw.substring(split, 11);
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
                // The sign bit marks a resumption, so the re-entered handle keeps this state
                // rather than wrapping it again. Passing null for the map is harmless because
                // label 1 never reads it.
                label |= 0x80000000;
                return LoadImageCommand.this.handle(null, this);
            }
        }
        HandleContinuation state;
        resume: {
            // Without the mark a new state is made around the caller's continuation. With it,
            // subtracting Integer.MIN_VALUE clears the bit and leaves the saved label.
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
                    // A failed result from the resumed call is rethrown so that it becomes the
                    // error reply.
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
                        String first = "pety".substring(0, 2);
                        String second = "pety".substring(2, 4);
                        String key = second.concat(first);
                        raw = map.get(key);
                    }
                    // A null map or missing key gives "" and so the missing-parameter reply. A
                    // non-String value throws ClassCastException into the catch.
                    String petId = (String) raw;
                    if (petId == null) petId = "";

                    Object raw2;
                    if (map == null) {
                        raw2 = null;
                    } else {
                        String a = "tex".substring(0, 1);
                        String b = "tex".substring(1, 3);
                        String key2 = b.concat(a);
                        raw2 = map.get(key2);
                    }
                    // Parameters are optional: null is still passed into the request, while a
                    // non-Map value throws into the catch.
                    Map params = (Map) raw2;

                    // The id is validated only after both values have been read, so a bad
                    // parameter type fails first with its exception message.
                    if (petId.length() == 0) {
                        String paramName = StringDecoder.decode("pety");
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

                    RalraTiaPlugin request = new RalraTiaPlugin(petId, params);
                    // The label is set before the call so that a suspension resumes in the label-1
                    // branch.
                    state.label = 1;
                    result = client.loadUserProfile(request, state);
                    // On suspension the marker goes back to the caller, and the reply is built
                    // when the call later resumes this handler.
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
            }
            try {
                CommandResult profile = (CommandResult) result;
                // Status 200 becomes code 1; any other status is copied as is, along with the
                // message and response.
                boolean ok = profile.code == 200;
                return MapsKt.mapOf(
                        new Pair<>(StringDecoder.decode("deco"), ok ? 1 : profile.code),
                        new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                        new Pair<>(StringDecoder.decode("gms"), profile.message),
                        new Pair<>(StringDecoder.decode("tada"), profile.response)
                );
            } catch (Exception ex) {
                error = ex;
            }
        }
        // Reached when error was set by a catch; its message may be null.
        return MapsKt.mapOf(
                new Pair<>(StringDecoder.decode("deco"), 20001),
                new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                new Pair<>(StringDecoder.decode("gms"), error.getMessage()),
                new Pair<>(StringDecoder.decode("tada"), MapsKt.emptyMap())
        );
    }

}
