/*
 * Main-thread step that shows a reward dialog for a popup response fetched earlier by
 * RechargeNoticeShower; it reads the popup data from that response and does nothing when the data
 * is null. It never suspends and always ends with Unit.
 */
package app.reward;

import api.appfeature.PopupPushRsp;

import app.dialog4.GuideDialogHelper;
import app.main.activity.MainActivity;
import app.popup.PopupData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class RechargeNoticeRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $activity;
    /**
     * Must be non-null, since invokeSuspend calls getPopup_data on it without a check.
     */
    public final PopupPushRsp $pushRsp;

    public RechargeNoticeRequest(PopupPushRsp popupPushRsp, MainActivity mainActivity, Continuation<? super RechargeNoticeRequest> continuation) {
        super(2, (Continuation) continuation);
        this.$pushRsp = popupPushRsp;
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RechargeNoticeRequest) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create carries both captured values into the new instance, so the copy started by
        // withContext sees the same response and activity.
        return (Continuation<Unit>) (Continuation) new RechargeNoticeRequest(this.$pushRsp, this.$activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PopupData popupData = this.$pushRsp.getPopup_data();
        // Null popup data means there is nothing to show, and the body simply ends.
        if (popupData != null) {
            GuideDialogHelper.showRewardDialog(this.$activity, popupData);
        }
        return Unit.INSTANCE;
    }
}
