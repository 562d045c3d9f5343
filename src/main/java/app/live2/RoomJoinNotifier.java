/*
 * Main-thread step after the room tag was submitted from the splash screen. If the returned info
 * says the user is living, it opens the live room for that uid through the LiveRoomHost service.
 * Otherwise it follows the jump rule's deeplink through IntimacyNavigator. It does not suspend, so
 * one invokeSuspend call does all its work.
 */
package app.live2;

import app.telnerix.ui.SplashActivity;

import app.liveroom.audit.LiveRoomHost;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.jalsazo.lib.ralratia.ServiceLocator;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import app.call.IntimacyNavigator;

import app.live.LiveInfo;
import app.live.LivingInfoRsp;
import app.live.RoomType;

import app.banner.SplashScreen;

public final class RoomJoinNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LivingInfoRsp liveInfo;
    public final SplashActivity scope;
    public final SplashScreen session;
    public final String uid;

    public RoomJoinNotifier(LivingInfoRsp liveInfo, SplashActivity scope, SplashScreen session, String uid, Continuation<? super RoomJoinNotifier> completion) {
        super(2, (Continuation) completion);
        this.liveInfo = liveInfo;
        this.scope = scope;
        this.session = session;
        this.uid = uid;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new RoomJoinNotifier(this.liveInfo, this.scope, this.session, this.uid, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomJoinNotifier) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LivingInfoRsp livingInfo = this.liveInfo;
        if (livingInfo.isLiving()) {
            LiveRoomHost service = ServiceLocator.get(LiveRoomHost.class);
            SplashActivity splashActivity = this.scope;
            // A new UserInfo carries only the uid taken from the jump rule.
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(this.uid);
            Unit unit = Unit.INSTANCE;
            String source = "lash_screensp".substring(11, 13).concat("lash_screensp".substring(0, 11));
            LiveInfo liveInfo = livingInfo.getLiveInfo();
            RoomType roomType;
            // Falls back to ROOM_TYPE_COMMON when the response has no live info or the live info
            // has no room type.
            if (liveInfo == null || (roomType = liveInfo.getRoom_type()) == null) {
                roomType = RoomType.ROOM_TYPE_COMMON;
            }
            // Only the activity, user, source string and room type value are supplied; the
            // remaining arguments are null or 0, with 496 passed as given.
            LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(service, splashActivity, userInfo, source, roomType.getValue(),
                    null, 0, null, null, null, 496);
        } else {
            IntimacyNavigator intimacyNavigator = IntimacyNavigator.INSTANCE;
            SplashScreen.JumpRule rule = this.session.getJumpRule();
            // A missing jump rule sends a null deeplink to navigate.
            String deeplink = rule != null ? rule.getDeeplink() : null;
            intimacyNavigator.navigate(this.scope, deeplink);
        }
        return Unit.INSTANCE;
    }
}
