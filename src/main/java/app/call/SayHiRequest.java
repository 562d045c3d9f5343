/*
 * Sends a greeting request for requestId through UserApi2 and handles the reply: it reports the
 * status and message through GreetingSender, sends the returned content through GreetingSender
 * when the reply succeeds, calls PayLauncher.startRecharge when the status is 4061, and otherwise
 * hands the reply to the optional callback. An exception while building the request, on resume, or
 * while handling the reply shows a toast and reports status -100 with the exception message. The
 * body suspends at most once, on the API call, with label recording that point.
 */
package app.call;

import androidx.fragment.app.FragmentActivity;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.SayHiData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

import app.api3.UserApi2;
import channel.CallChannelValues;
import app.config13.ToastUtil;
import app.gift7.PayLauncher;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.user3.UserManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SayHiRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CallChannelValues source;
    public final String requestId;
    public final FragmentActivity activity;
    public final EventScene scene;
    /**
     * Optional; when it is null the reply is not handed on, and it is never called when the status
     * is 4061.
     */
    public final Function1<ApiResponse<SayHiData>, Unit> callback;

    public SayHiRequest(CallChannelValues source, String requestId, FragmentActivity activity, EventScene eventScene,
            Function1<? super ApiResponse<SayHiData>, Unit> function1, Continuation<? super SayHiRequest> continuation) {
        super(2, (Continuation) continuation);
        this.source = source;
        this.requestId = requestId;
        this.activity = activity;
        this.scene = eventScene;
        this.callback = (Function1<ApiResponse<SayHiData>, Unit>) (Function1) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SayHiRequest(source, requestId, activity, scene, callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SayHiRequest) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Exception th;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    UserApi2 userApi = ApiServiceFactory.create2(UserApi2.class, true, true);
                    String from = source.getValue();
                    UserInfo userInfo = UserManager.getUserInfo2();
                    // Example: a user whose neverPurchase() is true gives neverPurchased 1 and
                    // hasPurchased 0; a missing user or a false result gives hasPurchased 1.
                    int neverPurchased = userInfo != null && userInfo.neverPurchase() ? 1 : 0;
                    int hasPurchased = neverPurchased ^ 1;
                    // Set before the call so that a suspended request resumes in case 1 with the
                    // response as obj.
                    label = 1;
                    Object sayHi = userApi.sendGreeting(from, requestId, hasPurchased, this);
                    if (sayHi == obj2) {
                        return obj2;
                    }
                    obj = sayHi;
                } catch (Exception e) {
                    // A failure to build or send the request ends the coroutine here without
                    // calling the callback.
                    th = e;
                    ToastUtil.showLongRes(R.string.rsf);
                    GreetingSender.reportSendResult(requestId, new Integer(-100), th.getMessage());
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                try {
                    // A failed resume result is rethrown here and handled like a synchronous
                    // request failure.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    th = e;
                    ToastUtil.showLongRes(R.string.rsf);
                    GreetingSender.reportSendResult(requestId, new Integer(-100), th.getMessage());
                    return Unit.INSTANCE;
                }
                break;
            default:
                String msg = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String tag = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);
                throw new IllegalStateException((tag + msg));
        }

        try {
            ApiResponse response = (ApiResponse) obj;
            int status = response.getStatus();
            // The real status is reported for every reply, successful or not, before any other
            // handling.
            GreetingSender.reportSendResult(requestId, new Integer(status), response.getMsg());
            if (response.isSuccess()) {
                SayHiData data = (SayHiData) response.getData();
                String content = data.getContent();
                // Null content is replaced with an empty string, so the greeting is still sent.
                if (content == null) {
                    content = "";
                }
                CallChannelValues source = this.source;
                GreetingSender.sendGreeting(requestId, content, source);
            }
            // Status 4061 is checked separately from success, and replaces the callback rather
            // than adding to it.
            if (response.getStatus() == 4061) {
                PayLauncher.startRecharge(activity, "2", scene, requestId);
            } else {
                Function1<ApiResponse<SayHiData>, Unit> callback = this.callback;
                if (callback != null) {
                    callback.invoke(response);
                }
            }
        } catch (Exception e) {
            // An exception here, such as null data on a successful reply, reports -100 after the
            // real status was already reported, so one request can be reported twice.
            th = e;
            ToastUtil.showLongRes(R.string.rsf);
            GreetingSender.reportSendResult(requestId, new Integer(-100), th.getMessage());
        }
        return Unit.INSTANCE;
    }
}
