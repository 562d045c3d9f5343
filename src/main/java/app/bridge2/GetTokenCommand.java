package app.bridge2;

import app.account.session.UserSessionRepository;
import app.bridge.model.CommandResult;
import app.core.Logger;
import app.util.StringDecoder;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class GetTokenCommand implements BridgeCommand {
    public final UserSessionRepository service;
    public final String tag = GetTokenCommand.class.getSimpleName();

    public GetTokenCommand(UserSessionRepository service) {
        this.service = service;
    }

    @Override
    public String name() {
        String s = "tTokenge";
        String part = s.substring(0, 8 - 2 % 8);
        return s.substring(8 - 2 % 8, 8).concat(part);
    }

    @Override
    public Object handle(Map<?, ?> param, Continuation<? super Map<?, ?>> $completion) {
        // Resumable state of this suspending call
        final class HandleContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public HandleContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                return GetTokenCommand.this.handle(null, this);
            }
        }
        HandleContinuation continuation;
        resolve: {
            if ((Object) $completion instanceof HandleContinuation) {
                continuation = (HandleContinuation) (Object) $completion;
                int label = continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new HandleContinuation($completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Throwable e;
        failure: {
            if (label != 0) {
                if (label != 1) {
                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                    throw new IllegalStateException(message);
                }
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception ex) {
                    e = ex;
                    break failure;
                }
            } else {
                ResultKt.throwOnFailure(result);
                Logger.INSTANCE.debug(this.tag, Intrinsics.stringPlus("bf987f0", param));
                Object value;
                if (param != null) {
                    try {
                        String key = "tex";
                        String part = key.substring(0, 1);
                        value = param.get(key.substring(1, 3).concat(part));
                    } catch (Exception ex) {
                        e = ex;
                        break failure;
                    }
                } else {
                    value = null;
                }
                try {
                    Map<String, String> map = (Map<String, String>) value;
                    continuation.label = 1;
                    result = this.service.getToken();
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception ex) {
                    e = ex;
                    break failure;
                }
            }
            try {
                CommandResult commandResult = (CommandResult) result;
                int code = commandResult.code;
                Map mapOf = MapsKt.mapOf(new Pair<String, Integer>
                                (StringDecoder
                                        .decode("deco"), new Integer(code == 200 ? 1 : code)),
                        new Pair<String, Long>(StringDecoder
                                .decode("mestampti"), new Long(System.currentTimeMillis())),
                        new Pair<String, String>(StringDecoder
                                .decode("gms"), commandResult.message),
                        new Pair<String, Object>(StringDecoder
                                .decode("tada"), commandResult.response));

                return mapOf;
            } catch (Exception ex) {
                e = ex;
            }
        }

        Map mapOf2 = MapsKt.mapOf(new Pair<String, Integer>
                        (StringDecoder
                                .decode("deco"), new Integer(20001)),
                new Pair<String, Long>(StringDecoder
                        .decode("mestampti"), new Long(System.currentTimeMillis())),
                new Pair<String, String>(StringDecoder
                        .decode("gms"), e.getMessage()),
                new Pair<String, Object>(StringDecoder
                        .decode("tada"), MapsKt.emptyMap()));
        return mapOf2;
    }
}
