package app.promote;

import android.content.Context;
import android.net.Uri;

import app.api3.UserApi;
import app.call.IntimacyNavigator;
import app.config13.Logger2;
import app.net9.ApiServiceFactory;
import jalsazo.camvideo.live.internal.dialog.gift.PromoteActivityDialogParams;
import jalsazo.camvideo.live.lib_commons.model.DeepLinkData;
import jalsazo.camvideo.live.lib_commons.model.RouterInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import result.CallResult;
import strings.StringCodec;

/**
 * The confirm button's request in PromoteRoomTypeDialog: reports the click on the gift-pack task
 * (daily_task/click_go with the dialog's task id) and follows the deep link it answers with, the
 * way the daily task list does: a live-room link enters that room. A failed request is logged and
 * leaves the dialog open for another tap.
 */
public final class CallAnimHost extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PromoteRoomTypeDialog dialog;

    public CallAnimHost(PromoteRoomTypeDialog dialog, Continuation<? super CallAnimHost> completion) {
        super(2, (Continuation) completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CallAnimHost(this.dialog, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallAnimHost) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PromoteRoomTypeDialog dialog = this.dialog;
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                PromoteActivityDialogParams params = dialog.getDialogParams();
                if (params == null) {
                    return Unit.INSTANCE;
                }
                UserApi api = ApiServiceFactory.create2(UserApi.class, true, true);
                // Set before the call, so a suspended call resumes into the branch below.
                this.label = 1;
                result = api.clickDailyTaskGoWithSource(params.getTaskId(), "", StringCodec.decode("rty_gift_packpa"), this);
                if (result == suspended) {
                    return suspended;
                }
            } else if (this.label == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Exception e) {
            Logger2.logWarn("PromoteRoomTypeDialog", "click task go failed: " + e);
            return Unit.INSTANCE;
        }
        CallResult response = (CallResult) result;
        DeepLinkData data = response != null && response.isSuccess() ? (DeepLinkData) response.getData() : null;
        String deepLink = data != null ? data.getDeeplink() : null;
        if (deepLink != null && !StringsKt.isBlank(deepLink)) {
            RouterInfo router = IntimacyNavigator.INSTANCE.parseRouter(Uri.parse(deepLink));
            Context context = dialog.getContext();
            if (context != null && IntimacyNavigator.Page.LiveRoom.getPath().equals(router.getHostPath())) {
                IntimacyNavigator.INSTANCE.gotoLiveRoom(router, context, false, null);
            }
        }
        // This dialog cannot be closed with Back or an outside tap, so any answered request closes
        // it, with or without a link.
        if (response != null && response.isSuccess()) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
