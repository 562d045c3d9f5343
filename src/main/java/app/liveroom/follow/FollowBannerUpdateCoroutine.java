/*
 * Runs on the main thread after a successful follow. It hides the header's title image and fetches
 * a UserInfo for the target through CallService.fetchSignature. When that UserInfo is non-null, it
 * normalizes its follow status and passes it to fetchUserInfo. Finally it posts a
 * FollowUpdateEvent and reports the follow event. label marks the resume point: 0 is the start, 1
 * is after fetchSignature, and 2 is after fetchUserInfo. The event and the report are sent even
 * when the fetched UserInfo is null.
 */
package app.liveroom.follow;

import app.util3.AppUtils;
import app.ui.binding2.LiveRoomHeaderBinding;
import app.bus.EventBus;
import app.call12.CallService;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.event4.FollowUpdateEvent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.event6.EventReporter;
import com.jalsazo.lib.ralratia.ServiceLocator;
import text.StringDecoder;
import lat.PrivateRoomViewModel2;
import app.ui4.ViewUtils;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FollowBannerUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the fetched UserInfo across the fetchUserInfo suspension, because locals are not kept
     * when the method returns the suspension marker.
     */
    public UserInfo L$0;
    public int label;
    public final String targetUid;
    public final PrivateRoomTitleFragment fragment;
    public final boolean isFollowed;

    public FollowBannerUpdateCoroutine(PrivateRoomTitleFragment pr, String str, boolean followed, Continuation<? super FollowBannerUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = pr;
        this.targetUid = str;
        this.isFollowed = followed;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FollowBannerUpdateCoroutine(this.fragment, this.targetUid, this.isFollowed, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((FollowBannerUpdateCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        String uid = this.targetUid;
        PrivateRoomTitleFragment fragment = this.fragment;
        UserInfo userInfo;
        fetched: {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    LiveRoomHeaderBinding liveRoomHeaderBinding = fragment.binding;
                    // The hide is skipped when the binding or its titleImage is null.
                    if (liveRoomHeaderBinding != null && liveRoomHeaderBinding.titleImage != null) {
                        ViewUtils.setGone(liveRoomHeaderBinding.titleImage);
                    }
                    CallService callService = ServiceLocator.get(CallService.class);
                    // Set before the call so that resuming enters case 1 with the fetched value.
                    this.label = 1;
                    obj = callService.fetchSignature(uid, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    break;
                case 2:
                    // Resumed after fetchUserInfo, so the UserInfo is restored from L$0 instead of
                    // being read from the resume value.
                    userInfo = this.L$0;
                    ResultKt.throwOnFailure(obj);
                    break fetched;
                default:
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) +
                            "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            // This is the fetchSignature result, whether it arrived directly from case 0 or as the
            // resume value in case 1.
            userInfo = (UserInfo) obj;
            if (userInfo != null) {
                // The fully qualified ServiceLocator here is a different class from the imported
                // one used for service lookup.
                userInfo.setFollowStatus(app.ui.resource.ServiceLocator.normalizeArrow(userInfo.getFollowStatus()));
                CallService callService2 = ServiceLocator.get(CallService.class);
                this.L$0 = userInfo;
                this.label = 2;
                // The call's return value is discarded; the steps below read only the UserInfo
                // that was passed in.
                if (callService2.fetchUserInfo(userInfo, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        // The event's user is built from the fragment's own userInfo, not from the fetched one.
        // When fragment.userInfo is null, String.valueOf of the null Long makes the uid the text
        // "null".
        UserInfo userInfo2 = new UserInfo();
        jalsazo.camvideo.live.data.model.user.UserInfo fragmentUserInfo = fragment.userInfo;
        userInfo2.setUid(String.valueOf(fragmentUserInfo != null ?
                new Long(fragmentUserInfo.getUid()) : null));
        jalsazo.camvideo.live.data.model.user.UserInfo fragmentUserInfo2 = fragment.userInfo;
        String nickname = fragmentUserInfo2 != null ?
                fragmentUserInfo2.getNickname() : null;
        // A missing nickname or avatar becomes "", so the event's user never carries null for
        // these two fields.
        if (nickname == null) {
            nickname = "";
        }
        userInfo2.setNickName(nickname);
        jalsazo.camvideo.live.data.model.user.UserInfo fragmentUserInfo3 = fragment.userInfo;
        String avatar = fragmentUserInfo3 != null ? fragmentUserInfo3.getAvatar() :
                null;
        if (avatar == null) {
            avatar = "";
        }
        userInfo2.setAvatarUrl(avatar);
        // The follow status is null when no UserInfo was fetched.
        EventBus.post(new FollowUpdateEvent(uid, this.isFollowed,
                userInfo != null ? userInfo.getFollowStatus() : null, userInfo2));
        String eventKey = StringDecoder.decode("ivate_room_banner_followpr");
        String source = AppUtils.rotateString();
        String statUserRole = userInfo != null ?
                userInfo.getStatUserRole() : null;
        PrivateRoomViewModel2 liveRoomViewModel = fragment.roomViewModel;
        // A missing stat user role falls back to the decoded string. The call id is read from the
        // fragment's roomViewModel.
        EventReporter.sendAllowFollowEvent(eventKey, source, statUserRole == null ? StringDecoder.decode("") : statUserRole,
                liveRoomViewModel.getCallId(),
                StringDecoder.decode("3"), this.targetUid);
        return Unit.INSTANCE;
    }
}
