/*
 * Fetches the mall task reward popup, shows it as a coupon list dialog when it carries rewards,
 * and stores a next-time value in the key-value store. label 0 starts the fetch and 1 is the
 * resume after it; a Success always updates the stored value even when no dialog is shown, while a
 * Failure leaves the store untouched. Everything after the fetch runs in the caller's context,
 * with no switch to the main dispatcher.
 */
package app.reward;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import api.appfeature.PopupPushRsp;

import app.dialog4.CouponListDialog;
import app.joint.lus.RalraTiaHolderE;
import app.joint.lus.RpcService;
import app.kv.KvStore;
import app.main.activity.MainActivity;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.popup.PopupData;
import app.popup.PopupType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Collection;
import java.util.concurrent.CancellationException;

public final class RewardDialogShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity this$0;

    public RewardDialogShower(MainActivity mainActivity, Continuation<? super RewardDialogShower> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RewardDialogShower(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RewardDialogShower) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            RpcService holder = RalraTiaHolderE.getHolder();
            PopupType popupType = PopupType.POPUP_TYPE_MALL_TASK_REWARD_RECEIVE;
            this.label = 1;
            // obj is reused for the fetch result, so the code after the branches reads it on both
            // the direct and the resumed path.
            obj = holder.fetchSummary(popupType, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            // Any label other than 0 or 1 means the body was resumed out of order.
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca"
                    .substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca"
                    .substring(0, 45));
        }
        Result2 result = (Result2) obj;
        if (result instanceof Success) {
            PopupPushRsp rsp = (PopupPushRsp) ((Success) result).value;
            PopupData popupData = rsp.getPopup_data();
            // A missing popup or an empty reward list shows no dialog but still falls through to
            // store the next time.
            if (popupData != null && !((Collection) popupData.getRewardList()).isEmpty()) {
                int dialogCode = CouponListDialog.DEFAULT_INDEX;
                FragmentManager fragmentManager = this.this$0.getSupportFragmentManager();
                String str = "Ga";
                String str3 = str + "meStoreRewardDialog";
                // The tag lookup keeps a second dialog from opening while one with the same tag is
                // already attached.
                if (fragmentManager.findFragmentByTag(str3) == null) {
                    Bundle bundle = new Bundle();
                    String str4 = "po";
                    // The dialog receives the popup data through its arguments bundle as a
                    // Serializable.
                    bundle.putSerializable(str4 + "pup_data", popupData);
                    CouponListDialog fragment = new CouponListDialog();
                    fragment.setArguments(bundle);
                    fragment.show(fragmentManager, str3);
                }
            }

            KvStore kvStore = KvStore.INSTANCE;
            String str5 = "n_request_game_reward_next_timeca";
            String key = str5.substring(31, 33) + str5.substring(0, 31);
            // The value is now in whole seconds plus the response's interval: at 1,700,000,000,500
            // ms and an interval of 3600 it stores 1,700,003,600.
            Long nextTime = new Long(System.currentTimeMillis() / 1000 + rsp.getInterval());
            kvStore.getClass();
            KvStore.putValue(nextTime, key);
        }
        if (result instanceof Failure) {
            boolean cancelled = ((Failure) result).error instanceof CancellationException;
        }
        return Unit.INSTANCE;
    }
}
