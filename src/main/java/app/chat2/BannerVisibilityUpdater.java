/*
 * Coroutine body that fetches the latest rebate query. It then shows or hides the bonus banner
 * view held by CountdownController, sets the banner's click handler and starts the countdown. The
 * label field records where to resume: 0 starts the request and 1 picks up its result. A success
 * with exist_rebate set and a non-null rebate_info shows the banner and logs a show event. Any
 * other success, and any Failure, hides it.
 */
package app.chat2;

import android.view.View;

import app.analytics4.EventLogger;
import app.joint.lrv.RalraTiaHolderB;
import app.joint.lrv.ServiceApi;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import notify.CallRebateInfo;
import notify.QueryRebateRsp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.internal.widget.imagewall.CrushBonusListView;

/**
 * 更新图墙横幅可见性
 */
public final class BannerVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point of this state machine. Any value other than 0 or 1 on entry throws
     * IllegalStateException.
     */
    public int label;

    public final CountdownController countdownController;

    public BannerVisibilityUpdater(CountdownController countdownController, Continuation<? super BannerVisibilityUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.countdownController = countdownController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same controller, so each launch starts with its own
        // label of 0.
        return (Continuation<Unit>) (Continuation) new BannerVisibilityUpdater(this.countdownController, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Creates a new instance and runs it from label 0, with Unit as the initial result.
        return ((BannerVisibilityUpdater) (Object) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int expireSeconds;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // This is the resume after the fetch. The call rethrows if the awaited call
                // failed; otherwise obj already holds the Result2.
                ResultKt.throwOnFailure(obj);
            } else {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
        } else {
            ResultKt.throwOnFailure(obj);
            ServiceApi service = RalraTiaHolderB.appLazy.getValue();
            // The label is set before the call, so if fetchLatest suspends, the next invokeSuspend
            // resumes at label 1.
            this.label = 1;
            obj = service.fetchLatest(this);
            // On suspension the marker goes back to the caller. The Result2 arrives later through
            // a new invokeSuspend call.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        CountdownController countdownController = this.countdownController;
        if (result2 instanceof Success) {
            QueryRebateRsp queryRebateRsp = (QueryRebateRsp) ((Success) result2).value;
            boolean z2 = false;
            // Both conditions must hold. A true exist_rebate with a null rebate_info still hides
            // the banner and logs nothing.
            if (queryRebateRsp.getExist_rebate() && queryRebateRsp.getRebate_info() != null) {
                z2 = true;
            }
            if (z2) {
                String s2 = "owsh";
                String substring2 = s2.substring(0, 2);
                String substring3 = s2.substring(2, 4);
                String concat = substring3.concat(substring2);
                String str = "ush_discount_bannercr";
                String substring4 = str.substring(0, 19);
                String substring5 = str.substring(19, 21);
                String concat2 = substring5.concat(substring4);
                EventLogger eventLogger = new EventLogger(concat2);
                String substring6 = "ent_actionev".substring(0, 10);
                String substring7 = "ent_actionev".substring(10, 12);
                eventLogger.putParam(substring7.concat(substring6), concat);
                EventLogger.sendDefault$default(eventLogger, false, 3);
            }
            View listView = countdownController.bonusListView.getValue();
            if (listView != null) {
                // 8 is View.GONE and 0 is View.VISIBLE.
                int i2 = 8;
                if (z2) {
                    i2 = 0;
                }
                listView.setVisibility(i2);
            }
            // The listener depends only on rebate_info being present. A banner hidden because
            // exist_rebate is false still gets a listener.
            if (queryRebateRsp.getRebate_info() != null) {
                CrushBonusListView crushBonusListView = countdownController.bonusListView.getValue();
                if (crushBonusListView != null) {
                    crushBonusListView.setOnClickListener(new BannerClickListener(crushBonusListView, countdownController, queryRebateRsp));
                }
            }
            CallRebateInfo rebateInfo = queryRebateRsp.getRebate_info();
            if (rebateInfo != null) {
                expireSeconds = rebateInfo.getExpire_seconds();
            } else {
                expireSeconds = 0;
            }
            // Without rebate_info the countdown gets 0 seconds; an expire_seconds of 120 passes
            // 120.
            countdownController.startCountdown(expireSeconds);
        }
        // A Failure only hides the banner. No listener is set and no countdown starts.
        if (result2 instanceof Failure) {
            View listView2 = countdownController.bonusListView.getValue();
            if (listView2 != null) {
                listView2.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
