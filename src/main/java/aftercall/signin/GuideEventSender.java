/*
 * Confirms a guide step with the server. It builds a ConfirmGuideReq from the owning
 * BannerController's guide type and scene plus the given tag, and sends it through
 * DataSource2.fetchPage. The reply is ignored, and only a failure matters: throwOnFailure rethrows
 * it on resume. State 0 sends the request, and state 1 is the resume.
 */
package aftercall.signin;

import okio.ByteString;

import app.fetch2.RalraTiaHolderH;
import app.fetch2.DataSource2;
import app.guide.ConfirmGuideReq;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Sends a guide confirm request with the banner controller's guide type and scene.
 */
public final class GuideEventSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerController owner;
    /**
     * This value is passed unchanged as the request's tag field, and each create copies it into
     * the new instance.
     */
    public final String tag;
    public int state;

    public GuideEventSender(BannerController owner, String tag, Continuation<? super GuideEventSender> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GuideEventSender(this.owner, this.tag, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GuideEventSender) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            DataSource2 dataSource2 = RalraTiaHolderH.appLazy.getValue();
            BannerController bannerController = this.owner;
            // The owner's fields are final, so every request carries the enter-room type and the
            // photo-wall-tab scene. The trailing field is always an empty ByteString.
            ConfirmGuideReq confirmGuideReq = new ConfirmGuideReq(bannerController.guideType, bannerController.guideScene, this.tag, ByteString.EMPTY);
            this.state = 1;
            // The response is not stored. The call is made only for its effect, and the body
            // finishes once it returns.
            if (dataSource2.fetchPage(confirmGuideReq, this) == suspended) {
                return suspended;
            }
        }
        // Returns Unit on both paths, whether fetchPage returned at once or the body was resumed
        // after it.
        return Unit.INSTANCE;
    }
}
