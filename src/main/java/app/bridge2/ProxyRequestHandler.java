/*
 * Reads the request params into a JsResult and passes it to UserSessionRepository.saveProfile,
 * which may suspend. handle() is a hand-written coroutine state machine: label 0 validates the
 * params and starts the call, and label 1 resumes with its result. Every outcome is returned as a
 * four-entry map whose keys come from StringTransform.apply. Failures carry code 20001, and a
 * repository code of 200 is reported as 1.
 */
package app.bridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.session.UserSessionRepository;
import app.bridge.model.CommandResult;
import app.bridge.model.JsResult;
import app.core.Logger;
import app.media.MediaExtractorFactory;
import app.strings.StringTransform;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

/**
 * ProxyRequest 命令处理器
 */
public final class ProxyRequestHandler implements BridgeCommand {

    public final UserSessionRepository requestClient;
    public final String tag;

    public ProxyRequestHandler(@NonNull UserSessionRepository requestClient) {
        this.requestClient = requestClient;
        tag = ProxyRequestHandler.class.getSimpleName();
    }

    @NonNull
    @Override
    public final String name() {
        int split = 9 - 2 % 9;
        String head = "tNavBarse".substring(0, split);
        return "tNavBarse".substring(split, 9).concat(head);
    }

    @Nullable
    @Override
    public final Object handle(@Nullable final Map<?, ?> params, @NonNull Continuation<? super Map<?, ?>> continuation) {
        // Per-call continuation that stores the resumed value in result and re-enters handle().
        // Setting the sign bit of label marks the instance as resuming, so handle() reuses it
        // instead of wrapping it again.
        final class ProxyRequestContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public ProxyRequestContinuation(Continuation continuation) {
                super(continuation);
            }

            @Nullable
            @Override
            public final Object invokeSuspend(@NonNull Object obj) {
                result = obj;
                label = label | 0x80000000;
                // params is null on re-entry, which the resumed path (label 1) does not read.
                return handle(null, this);
            }
        }

        // 协程样板代码
        ProxyRequestContinuation this$0;
        if (continuation instanceof ProxyRequestContinuation) {
            this$0 = (ProxyRequestContinuation) continuation;
            // Adding MIN_VALUE clears the sign bit, e.g. 1 | 0x80000000 = -2147483647 wraps back
            // to 1. A continuation of this class without the bit belongs to an outer call and gets
            // wrapped afresh.
            if ((this$0.label & 0x80000000) != 0) {
                this$0.label += Integer.MIN_VALUE;
            } else {
                this$0 = new ProxyRequestContinuation(continuation);
            }
        } else {
            this$0 = new ProxyRequestContinuation(continuation);
        }
        // 协程生成的状态机方法，退出条件是其它挂起函数抛出异常，或者返回需要保存的变量值。
        Object save = this$0.result;
        // COROUTINE_SUSPENDED is the sentinel a suspend call returns when it has not finished, and
        // seeing it means this call must return it too.
        Object coroutineReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        // Any exception caught below leaves this labelled block and reaches the shared error
        // response after it.
        failure:
        {
            switch (this$0.label) {
                case 0:
                    // 协程状态机开始
                    ResultKt.throwOnFailure(save);
                    Logger.INSTANCE.debug(tag, "bf987f0" + params);

                    try {
                        // Each key is rebuilt by moving the tail of its literal to the front. A
                        // value of the wrong type makes its cast throw, and that exception becomes
                        // the error response.
                        Map extData = (Map) (params != null ? params.get("tex".substring(1, 3).concat("tex".substring(0, 1))) : null);
                        Object brandObject = params != null
                                ? params.get("siblevi".substring(5, 7).concat("siblevi".substring(0, 5))) : null;
                        Long brandValue = brandObject instanceof Long ? (Long) brandObject : null;
                        // Only a Long is accepted; a missing or non-Long value leaves brand at -1,
                        // which triggers the missing-parameter response.
                        int brand = brandValue != null ? (int) brandValue.longValue() : -1;
                        String backgroundColor = (String) (params != null
                                ? params.get("ckgroundColorba".substring(13, 15).concat("ckgroundColorba".substring(0, 13))) : null);
                        // The three strings default to empty, so JsResult never receives null for
                        // them, while extData may stay null.
                        if (backgroundColor == null) {
                            backgroundColor = "";
                        }
                        String title = (String) (params != null
                                ? params.get("tleti".substring(3, 5).concat("tleti".substring(0, 3))) : null);
                        if (title == null) {
                            title = "";
                        }
                        String titleColor = (String) (params != null
                                ? params.get("tleColorti".substring(8, 10).concat("tleColorti".substring(0, 8))) : null);
                        if (titleColor == null) {
                            titleColor = "";
                        }
                        // 缺少参数时直接返回错误
                        if (brand == -1) {
                            // The message is assembled from rotated literals around the
                            // transformed parameter name. This path returns before any repository
                            // call, with code 20001 and empty data.
                            String paramName = StringTransform.apply("siblevi");
                            String messageHead = "ssing parameter \"Mi".substring(0, 17);
                            String messagePrefix = "ssing parameter \"Mi".substring(17, 19).concat(messageHead);
                            String suffixHead = "\".".substring(0, 2);
                            String missingMessage = messagePrefix + paramName + "\".".substring(2, 2).concat(suffixHead);
                            Map result = MapsKt.mapOf(new Pair[]{
                                    new Pair<>(StringTransform.apply("deco"), 20001),
                                    new Pair<>(StringTransform.apply("mestampti"), System.currentTimeMillis()),
                                    new Pair<>(StringTransform.apply("gms"), missingMessage),
                                    new Pair<>(StringTransform.apply("tada"), MapsKt.emptyMap())});
                            return result;
                        }

                        // JS 桥传递的数据
                        JsResult data = new JsResult(backgroundColor, extData, brand, title, titleColor);
                        // The label must be set before the call so that, if it suspends, the
                        // resumed invocation continues at case 1.
                        this$0.label = 1;
                        save = requestClient.saveProfile(data);
                        // 协程状态机挂起，等待协程恢复
                        if (save == coroutineReturn) {
                            return coroutineReturn;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }
                    // A synchronous result leaves the switch with save holding the repository's
                    // return value.
                    break;
                case 1:
                    // 协程状态机恢复
                    try {
                        // On resume, save holds the value stored by invokeSuspend; a wrapped
                        // failure is rethrown here and becomes the error response.
                        ResultKt.throwOnFailure(save);
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }
                    break;
                default:
                    // 协程状态机异常
                    String stateHead = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(stateHead));
            }

            try {
                // A save that is not a CommandResult throws here and is reported through the
                // shared error map.
                final CommandResult response = (CommandResult) save;
                int code = response.code;
                // A repository code of 200 is reported as 1, and any other code, e.g. 500, passes
                // through unchanged with the repository's message and response.
                Map result = MapsKt.mapOf(new Pair[]{
                        new Pair<>(StringTransform.apply("deco"), code == 200 ? 1 : code),
                        new Pair<>(StringTransform.apply("mestampti"), System.currentTimeMillis()),
                        new Pair<>(StringTransform.apply("gms"), response.message),
                        new Pair<>(StringTransform.apply("tada"), response.response)});
                return result;
            } catch (Exception e) {
                error = e;
            }
        }
        // Shared failure response: code 20001, the current time, the exception's message and empty
        // data.
        Map result = MapsKt.mapOf(new Pair[]{
                new Pair<>(StringTransform.apply("deco"), 20001),
                new Pair<>(StringTransform.apply("mestampti"), System.currentTimeMillis()),
                new Pair<>(StringTransform.apply("gms"), error.getMessage()),
                new Pair<>(StringTransform.apply("tada"), MapsKt.emptyMap())});
        return result;
    }
}
