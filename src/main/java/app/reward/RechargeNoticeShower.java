/*
 * The fetch runs in whatever context the caller supplies; only the dialog step moves to the main
 * dispatcher, through withContext with RechargeNoticeRequest. A Failure or any other non-Success
 * result ends the body with Unit and shows nothing, and nothing here catches errors, so a failed
 * resume result is rethrown to the caller.
 */
package app.reward;

import api.appfeature.PopupPushRsp;

import app.joint.lus.RalraTiaHolderE;
import app.joint.lus.RpcService;
import app.main.activity.MainActivity;
import app.paging.Result2;
import app.paging.Success;
import app.popup.PopupType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Fetches the recharge activity start notice and, when the fetch succeeds, shows it by way of a
 * main-thread step.
 */
public final class RechargeNoticeShower extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 fetches, 1 resumes after the fetch, 2 resumes after the main-thread step and ends.
     */
    public int label;
    public final MainActivity $activity;

    public RechargeNoticeShower(MainActivity mainActivity, Continuation<? super RechargeNoticeShower> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RechargeNoticeShower) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RechargeNoticeShower(this.$activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                RpcService holder = RalraTiaHolderE.getHolder();
                PopupType popupType = PopupType.POPUP_TYPE_RECHARGE_ACTIVITY_START_NOTICE;
                this.label = 1;
                // fetchSummary returns either the Result2 directly or the suspended marker; on the
                // direct path obj already holds the result and execution continues past the
                // switch.
                obj = holder.fetchSummary(popupType, this);
                if (obj == obj2) {
                    return obj2;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                // On a resume after the fetch, obj is the fetched Result2 handed in by the
                // resumer.
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                // The main-thread step has already run, so a resume here only rethrows a failure and ends.
                return Unit.INSTANCE;
            default:
                // Label values outside 0 to 2 are never set here, so this only fires on an
                // out-of-order resume.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        // The result is cast to Result2; a value of any other type would throw ClassCastException
        // here.
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            // For this popup type the Success value is taken to be a PopupPushRsp.
            PopupPushRsp pushRsp = (PopupPushRsp) ((Success) result2).value;
            CoroutineDispatcher dispatcherSet = MainDispatcherLoader.dispatcher;
            CoroutineContext coroutineContext = dispatcherSet;
            RechargeNoticeRequest rechargeNoticeRequest = new RechargeNoticeRequest(pushRsp, this.$activity, null);
            // label is set to 2 before switching, so the resume after the dialog step goes
            // straight to the end.
            this.label = 2;
            if (BuildersKt.withContext(coroutineContext, rechargeNoticeRequest, this) == obj2) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
