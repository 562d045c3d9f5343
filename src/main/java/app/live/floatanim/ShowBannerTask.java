package app.live.floatanim;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.anim.AnimationAwaiter;
import app.config13.ViewLayoutUtil;
import app.live.model2.FloatBannerData;
import jalsazo.camvideo.live.live.view.GiftFloatAnimView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

/**
 * Coroutine that shows one gift banner: the gift view takes the banner's data and becomes visible,
 * waits for its layout, slides in, holds, and slides out. The times come from the controller's
 * settings, as for the lucky gift view (enter: terminal time, hold: op timestamp, exit: item
 * expire time). Hiding the view and moving on is left to the job's completion handler.
 */
public final class ShowBannerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FloatBannerData data;
    public final FloatAnimController controller;

    public ShowBannerTask(FloatBannerData data, FloatAnimController controller, Continuation<? super ShowBannerTask> continuation) {
        super(2, (Continuation) continuation);
        this.data = data;
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowBannerTask(this.data, this.controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowBannerTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Steps: bind and wait for the view, slide in, hold, slide out.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FloatAnimController controller = this.controller;
        GiftFloatAnimView view = controller.getGiftView();
        afterHold: {
            afterEnter: {
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        view.setData(this.data);
                        view.setVisibility(View.VISIBLE);
                        this.label = 1;
                        if (ViewLayoutUtil.awaitLayout(view, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        break;
                    case 2:
                        ResultKt.throwOnFailure(obj);
                        break afterEnter;
                    case 3:
                        ResultKt.throwOnFailure(obj);
                        break afterHold;
                    case 4:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                ViewPropertyAnimator enter = controller.getWidthProvider().enterAnimator(controller.getTimings().getTerminalTime(), view);
                this.label = 2;
                if (AnimationAwaiter.awaitAnimator(enter, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            this.label = 3;
            if (DelayKt.delay(controller.getTimings().getOpTimestamp(), this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        ViewPropertyAnimator exit = controller.getWidthProvider().exitAnimator(controller.getTimings().getItemTimeExpire(), view);
        this.label = 4;
        if (AnimationAwaiter.awaitAnimator(exit, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
