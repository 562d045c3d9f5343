/*
 * Acts on a platform-account lookup response. It first shows the response's remark as a short
 * toast when the remark is non-empty. It then opens the user's live room when the user is live or
 * on mic, and otherwise launches tracking for the user with the MoneyInvite chat source. A
 * response without user info opens nothing, and a null response does nothing at all. No step
 * suspends, so invokeSuspend always finishes in one call.
 */
package app.call;

import android.content.Context;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.draw.AppUtils;
import app.liveroom.audit.LiveRoomHost;
import api.muser.GetUserInfoByPlatformUidRsp;
import app.gift7.ChatSource;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.user2.UserInfo2;
import app.user2.UserOnlineStatus;
import app.user2.UserOnlineStatusInfo;
import app.config13.ToastUtil;

/**
 * 收益邀约：有备注时先提示；对方在直播或连麦中则进房，否则跳转。
 */
public final class MoneyInviteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetUserInfoByPlatformUidRsp $rsp;
    public final Context $context;

    public MoneyInviteCoroutine(GetUserInfoByPlatformUidRsp getUserInfoByPlatformUidRsp, Context context,
                                Continuation<? super MoneyInviteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$rsp = getUserInfoByPlatformUidRsp;
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MoneyInviteCoroutine(this.$rsp, this.$context,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MoneyInviteCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserOnlineStatus realStatus = null;
        GetUserInfoByPlatformUidRsp getUserInfoByPlatformUidRsp = this.$rsp;
        // A null response or a null remark becomes an empty string, so the toast below appears
        // only for a non-empty remark.
        String remark = getUserInfoByPlatformUidRsp != null ? getUserInfoByPlatformUidRsp.getRemark() : null;
        if (remark == null) {
            remark = "";
        }
        if (remark.length() > 0) {
            Lazy toastLazy = ToastUtil.INSTANCE.getMainLooper();
            ToastUtil.showShort(remark);
        }
        if (getUserInfoByPlatformUidRsp != null) {
            UserInfo2 userInfo = getUserInfoByPlatformUidRsp.getUser_info();
            if (userInfo != null) {
                Context context = this.$context;
                UserOnlineStatusInfo userOnlineStatusInfo = userInfo.getUserOnlineStatusInfo();
                if (userOnlineStatusInfo != null) {
                    // Missing status info leaves realStatus null, which matches neither live state
                    // and so leads to the tracking launch.
                    realStatus = userOnlineStatusInfo.getReal_status();
                }
                if (realStatus == UserOnlineStatus.USER_ONLINE_STATUS_INLIVE
                        || realStatus == UserOnlineStatus.USER_ONLINE_STATUS_INMIC) {
                    // INLIVE maps to room type 0 and INMIC maps to 2; the value is passed to
                    // startLiveDefault.
                    int roomType = realStatus == UserOnlineStatus.USER_ONLINE_STATUS_INLIVE ? 0 : 2;
                    LiveRoomHost hostRoom = ServiceLocator.get(LiveRoomHost.class);
                    UserInfo info = new UserInfo();
                    // The live room is identified by the user's uid as a string plus the
                    // response's live_id.
                    info.setUid(String.valueOf(userInfo.getUid()));
                    info.setLiveId(getUserInfoByPlatformUidRsp.getLive_id());
                    Unit unit = Unit.INSTANCE;
                    String s = "om_money_invitefr";
                    String substring = s.substring(0, 15);
                    String s3 = s.substring(15, 17);
                    LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(hostRoom, context, info, s3.concat(substring),
                        roomType, null, 0, null, null, null, 496);
                    // Returning here keeps the tracking launch below from also running for a user
                    // who is already in a room.
                    return Unit.INSTANCE;
                }
                // Reached for any user who is neither live nor on mic, including one with a null
                // status.
                AppUtils.launchTracking(context, String.valueOf(userInfo.getUid()), ChatSource.MoneyInvite,
                    null, null, null, 248);
            }
        }
        return Unit.INSTANCE;
    }
}
