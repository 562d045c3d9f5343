/*
 * The body runs in three stages separated by two suspension points: the prompt is cleared and user
 * info is fetched, a non-null result is normalized and saved, and then the event is posted and the
 * report is sent. The last stage runs whether or not any user info came back. It reads
 * roomAnchorInfo and viewModel from the shared AnchorInfoController, and the values it uses were
 * captured from FollowAnchorAction.
 */
package live.room.ui;

import app.call12.CallService;
import app.bus.EventBusHelper;
import app.event4.LiveFollowUpdateEvent;
import app.callreport.FromPageTracker;
import app.event6.EventReporter;
import com.jalsazo.lib.ralratia.ServiceLocator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.live.data.RoomAnchorInfo;

/**
 * Main-thread follow update that hides the follow prompt, reloads and saves the anchor's user
 * info, posts a LiveFollowUpdateEvent and reports the follow.
 */
public final class FollowStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnchorInfoController $this_runCatching;
    public final String $userId;
    /**
     * Forwarded unchanged into the LiveFollowUpdateEvent.
     */
    public final boolean $isFollow;
    public final String $roomId;
    public int label;

    public FollowStatusUpdater(final AnchorInfoController anchorInfoController, final String str, final boolean boolean2, final String str2, Continuation<? super FollowStatusUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.$this_runCatching = anchorInfoController;
        this.$roomId = str;
        this.$isFollow = boolean2;
        this.$userId = str2;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // The value argument is ignored; each run gets a new instance starting at label 0.
        return (Continuation<Unit>) (Continuation) new FollowStatusUpdater(this.$this_runCatching, this.$roomId, this.$isFollow, this.$userId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object obj1, final Object o) {
        return ((FollowStatusUpdater) (Object) this.create(obj1, (Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming after the user info was saved skips straight to the event posting
        refreshed: {
            // Case 1 resumes with the result of fetchSignature. Case 2 resumes after fetchUserInfo
            // and breaks out of refreshed, skipping the null check and the save.
            switch (this.label) {
                default: {
                    String s = "ll to 'resume' before 'invoke' with coroutineca";
                    final String substring = s.substring(0, 45);
                    s = s.substring(45, 47);
                    throw new IllegalStateException(s.concat(substring));
                }
                case 0: {
                    ResultKt.throwOnFailure(o);
                    final AnchorInfoController i$this_runCatching = this.$this_runCatching;
                    // These run only on the first resume, before any suspension.
                    i$this_runCatching.showFollow = false;
                    i$this_runCatching.updateBanner(false);
                    final Class<CallService> clazz = CallService.class;
                    // Set before the call so that resumption lands at case 1, with o holding the
                    // UserInfo.
                    this.label = 1;
                    o = ((CallService) ServiceLocator.get((Class) clazz)).fetchSignature(this.$roomId, (Continuation<? super UserInfo>) this);
                    if (o == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                    break;
                }
                case 2: {
                    ResultKt.throwOnFailure(o);
                    break refreshed;
                }
                case 1: {
                    ResultKt.throwOnFailure(o);
                    break;
                }
            }
            // This point is reached from case 0 when fetchSignature returns directly, or from case
            // 1.
            final UserInfo userInfo = (UserInfo) o;
            // A null UserInfo skips the normalize and save steps, but the event and the report
            // below still run.
            if (userInfo != null) {
                userInfo.setFollowStatus(app.ui.resource.ServiceLocator.normalizeArrow(userInfo.getFollowStatus()));
                final Class<CallService> clazz2 = CallService.class;
                // Set before the call so that a suspended save resumes at case 2.
                this.label = 2;
                if (((CallService) ServiceLocator.get((Class) clazz2)).fetchUserInfo(userInfo, (Continuation<? super Unit>) this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
            }
        }
        // The event carries a new UserInfo filled only with uid, nickname and avatar from
        // roomAnchorInfo. Each field falls back to an empty string when roomAnchorInfo or that
        // field is null.
        final UserInfo userInfo2 = new UserInfo();
        final AnchorInfoController anchorInfoController = this.$this_runCatching;
        final RoomAnchorInfo i$this_runCatching2 = anchorInfoController.roomAnchorInfo;
        // Keeps its empty value unless both roomAnchorInfo and its uid are non-null; it is the
        // last report argument.
        String uid = "";
        String s2;
        if (i$this_runCatching2 == null || (s2 = i$this_runCatching2.getUid()) == null) {
            s2 = "";
        }
        userInfo2.setUid(s2);
        final RoomAnchorInfo i$this_runCatching3 = anchorInfoController.roomAnchorInfo;
        String nickName;
        if (i$this_runCatching3 == null || (nickName = i$this_runCatching3.getNickname()) == null) {
            nickName = "";
        }
        userInfo2.setNickName(nickName);
        final RoomAnchorInfo i$this_runCatching4 = anchorInfoController.roomAnchorInfo;
        String avatarUrl;
        if (i$this_runCatching4 == null || (avatarUrl = i$this_runCatching4.getAvatarUrl()) == null) {
            avatarUrl = "";
        }
        userInfo2.setAvatarUrl(avatarUrl);
        final EventBusHelper eventBusHelper = EventBusHelper.INSTANCE;
        EventBusHelper.post(new LiveFollowUpdateEvent(this.$roomId, this.$isFollow, userInfo2));
        final String $userId = this.$userId;
        final String currentPage = FromPageTracker.source;
        // s4 + s3 places the literal's last two characters before its first four, giving the third
        // report argument.
        final String s3 = "choran".substring(0, 4);
        final String s4 = "choran".substring(4, 6);
        final String roomName = anchorInfoController.viewModel.getRoomName();
        // String.valueOf turns a null room type value into the text "null" rather than throwing.
        final String value = String.valueOf(anchorInfoController.viewModel.roomType.getValue());
        final RoomAnchorInfo i$this_runCatching5 = anchorInfoController.roomAnchorInfo;
        if (i$this_runCatching5 != null) {
            final String uid2 = i$this_runCatching5.getUid();
            if (uid2 != null) {
                uid = uid2;
            }
        }
        EventReporter.sendAllowFollowEvent($userId, currentPage, s4 + s3, roomName, value, uid);
        return Unit.INSTANCE;
    }
}
