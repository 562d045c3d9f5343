/*
 * Updates the stored user record for the session of one IM message. It gets a UserInfo for the
 * message's session id from UserRepository.getUserOrFetch, copies the values stored under the
 * CallChannelKeys.KeyMsgGroup and KeyCashLevel keys of the message's remote extension onto it, and
 * saves it with saveUserInfo. Label 0 runs the lookup, label 1 resumes after it and label 2
 * resumes after the save. Any exception after the start, including a failure delivered on resume,
 * is logged through Logger2.e, and the lambda still completes with Unit.
 */
package app.im.sync;

import app.flags.StringAppender;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.config13.Logger2;
import app.follow5.UserRepository;

import channel.CallChannelKeys;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class MessageUserEnricher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final IMMessage message;

    public MessageUserEnricher(IMMessage message, Continuation<? super MessageUserEnricher> completion) {
        super(2, (Continuation) completion);
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create carries the same message over, so each invocation starts at label 0 on that
        // message.
        return (Continuation<Unit>) (Continuation) new MessageUserEnricher(this.message, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageUserEnricher) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        IMMessage message = this.message;
        done: {
            Exception error;
            failed: {
                if (state != 0) {
                    if (state != 1) {
                        // Any label other than 0, 1 or 2 is an invalid resume and raises
                        // IllegalStateException.
                        if (state != 2) {
                            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                            String text = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                            throw new IllegalStateException(text);
                        }
                        try {
                            // Label 2 resumes after the save: success ends the work, and a failed
                            // save goes to the log.
                            ResultKt.throwOnFailure(result);
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // Label 1 resumes with the lookup result and then falls through to the
                        // same update code as a lookup that did not suspend.
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // This check sits outside the try, so a failed start result propagates instead
                    // of being logged.
                    ResultKt.throwOnFailure(result);
                    try {
                        UserRepository repository = UserRepository.instance;
                        String sessionId = message.getSessionId();
                        // The label is set before the lookup, so a suspended call resumes at label
                        // 1.
                        this.label = 1;
                        result = repository.getUserOrFetch(sessionId, "", this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }

                try {
                    UserInfo info = (UserInfo) result;
                    // A null user skips both the update and the save, and the lambda ends normally
                    // with nothing logged.
                    if (info != null) {
                        // If getRemoteExtension returns null, the get call throws
                        // NullPointerException, which the catch below logs.
                        Object msgGroup = message.getRemoteExtension().get(CallChannelKeys.KeyMsgGroup.getKey());
                        // Only keys that are present change the user, and their values are stored
                        // as toString text, e.g. an Integer 3 becomes "3".
                        if (msgGroup != null) {
                            info.setMsgGroup(msgGroup.toString());
                        }

                        Object cashLevel = message.getRemoteExtension().get(CallChannelKeys.KeyCashLevel.getKey());
                        if (cashLevel != null) {
                            info.setCashLevel(cashLevel.toString());
                        }

                        UserRepository repository = UserRepository.instance;
                        // The label is set before the save, so a suspended save resumes in the
                        // label 2 branch.
                        this.label = 2;
                        if (repository.saveUserInfo(info, this) == suspended) {
                            return suspended;
                        }
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }

            // Every failure path arrives here with error set; the logged text is a fixed prefix
            // from StringAppender followed by the exception's toString.
            String tagHead = "-nimdq".substring(0, 4);
            String tag = "-nimdq".substring(4, 6).concat(tagHead);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendParts("ception:Ex", 8, 10, "ception:Ex".substring(0, 8), builder);
            Logger2.e(tag, builder.append(error).toString());
        }

        return Unit.INSTANCE;
    }
}
