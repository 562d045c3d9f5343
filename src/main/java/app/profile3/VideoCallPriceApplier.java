/*
 * On the main dispatcher, copies the display video call price from the loaded data into the
 * fragment's stored userInfo and refreshes the item subtitle for R.mipmap.m28. If the fragment has
 * no stored userInfo, only the subtitle refresh runs. VideoCallPriceLoader runs it after a
 * successful request.
 */
package app.profile3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class VideoCallPriceApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeFragment screen;

    public final UserInfo info;

    public VideoCallPriceApplier(MeFragment screen, UserInfo info, Continuation<? super VideoCallPriceApplier> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
        this.info = info;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VideoCallPriceApplier(this.screen, this.info, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VideoCallPriceApplier) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        MeFragment meFragment = this.screen;
        UserProperties userInfo = meFragment.userInfo;
        if (userInfo != null) {
            // The stored object is updated in place rather than replaced with the response data.
            userInfo.setDisplayVideoCallPrice(this.info.getDisplayVideoCallPrice());
        }
        // Runs whether or not the stored userInfo was updated.
        meFragment.refreshItemSubtitle(R.mipmap.m28);
        return Unit.INSTANCE;
    }
}
