/*
 * When $type is 1, first waits for GoldenEggPopup.fetchCoupons to finish, then opens the default
 * pay screen for the scene named by $sceneValue. Any other type goes straight to the pay screen. A
 * suspended fetch resumes through label 1, which falls through to the same launch code, so both
 * paths share one pay-screen call.
 */
package app.call;

import android.content.Context;

import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.gift7.PayLauncher;
import app.dialog4.GoldenEggPopup;

/**
 * 事件场景：类型为 1 时先等待加载完成，再按场景打开支付界面。
 */
public final class EventSceneReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the coupon fetch, 1 after it resumes.
     */
    public int label;
    public final int $type;
    public final Context $context;
    public final String $sceneValue;

    public EventSceneReportCoroutine(int i, Context context, String str,
                                     Continuation<? super EventSceneReportCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$type = i;
        this.$context = context;
        this.$sceneValue = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The CoroutineScope argument is not kept, because this coroutine never reads its scope.
        return (Continuation<Unit>) (Continuation) new EventSceneReportCoroutine(this.$type, this.$context,
                this.$sceneValue, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EventSceneReportCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            if (this.label == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                String s = "ll to 'resume' before 'invoke' with coroutineca";
                String str = s.substring(0, 45);
                String s3 = s.substring(45, 47);
                throw new IllegalStateException(s3.concat(str));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // Only type 1 waits on the coupon fetch; for other values label stays 0 and the code
            // below runs in the first call.
            if (this.$type == 1) {
                GoldenEggPopup goldenEggPopup = GoldenEggPopup.INSTANCE;
                this.label = 1;
                // A failed fetch rethrows at throwOnFailure on resume, so the pay screen is not
                // opened in that case.
                if (goldenEggPopup.fetchCoupons(this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        }
        EventScene scene = EventScene.Companion.fromValue(this.$sceneValue);
        // When fromValue finds no matching scene and returns null, the code falls back to
        // EventScene.UNKNOWN so that startPayDefault always receives a non-null scene.
        if (scene == null) {
            scene = EventScene.UNKNOWN;
        }
        PayLauncher.startPayDefault(this.$context, scene, null);
        return Unit.INSTANCE;
    }
}
