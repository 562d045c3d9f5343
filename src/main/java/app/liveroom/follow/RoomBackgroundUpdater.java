/*
 * Coroutine body that waits for ChatFragment readiness, then sets the background images of the
 * host fragment's binding and binds two name and picture pairs from the room view model.
 * invokeSuspend is a two-step state machine. Step 0 saves the binding and fragment into fields
 * before awaiting, and step 1 restores them after resumption. It ends early, returning Unit, when
 * the binding is missing or either host user value is not yet available.
 */
package app.liveroom.follow;

import app.ui.binding2.LottieAvatarBaseBinding;

import chat.ChatFragment;

import app.draw.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import lat.PrivateRoomViewModel2;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo;
import kotlinx.coroutines.CoroutineScope;

public final class RoomBackgroundUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public LottieAvatarBaseBinding binding;

    public final PrivateVideoFragment host;

    public int step;
    public PrivateVideoFragment viewModel;

    public RoomBackgroundUpdater(PrivateVideoFragment host, Continuation<? super RoomBackgroundUpdater> completion) {
        super(2, (Continuation)completion);
        this.host = host;
    }

    /**
     * Builds a fresh instance for the same host, so each run starts at step 0.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation)(new RoomBackgroundUpdater(this.host, (Continuation)completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RoomBackgroundUpdater) (Object) this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        LottieAvatarBaseBinding binding;
        PrivateVideoFragment fragment;
        if(this.step != 0) {
            if(this.step != 1) {
                // Any step other than 0 or 1 is an invalid resume; the message moves characters 45
                // to 47 in front of the first 45.
                String message = "ll to 'resume' before 'invoke' with coroutineca";
                int start = 0;
                int end = 45;
                String sub = message.substring(start, end);
                start = 45;
                end = 47;
                String head = message.substring(start, end);
                throw new IllegalStateException(head.concat(sub));
            }
            binding = this.binding;
            fragment = this.viewModel;
            // A failed result from the awaited call is rethrown here instead of continuing.
            ResultKt.throwOnFailure(data);
        }
        else {
            ResultKt.throwOnFailure(data);
            binding = this.host.binding;
            if(binding == null) {
                return Unit.INSTANCE;
            }
            fragment = this.host;
            this.viewModel = fragment;
            this.binding = binding;
            // step and the saved fields are set before awaiting, because a suspended call comes
            // back through step 1 and needs them.
            this.step = 1;
            if(ChatFragment.awaitReady(this) == suspended) {
                return suspended;
            }
        }
        binding.backgroundView.setBackgroundResource(jalsazo.camvideo.live.R.mipmap.lni);
        binding.panelView.setBackgroundResource(jalsazo.camvideo.live.R.mipmap.lnj);
        PrivateRoomCallInfo callInfo = fragment.roomViewModel.callInfo;
        // Without call info or robot info, robotUser stays null, which steers both choices below
        // away from the robot.
        PrivateRoomUserInfo robotUser = callInfo == null ? null : callInfo.getRobotInfo();
        PrivateRoomViewModel2 roomViewModel = fragment.roomViewModel;
        PrivateRoomUserInfo hostUser = roomViewModel.hostName.getValue();
        // Both user values must be present, otherwise nothing is bound, although the background
        // images were already set above.
        if(hostUser == null) {
            return Unit.INSTANCE;
        }
        roomViewModel = fragment.roomViewModel;
        PrivateRoomUserInfo avatarUser = roomViewModel.hostAvatar.getValue();
        if(avatarUser == null) {
            return Unit.INSTANCE;
        }
        roomViewModel = fragment.roomViewModel;
        boolean ownUser = roomViewModel.isOwnUser(roomViewModel.deviceId);
        PrivateRoomUserInfo nameUser;
        // For the own user, the robot is shown only when a robot exists and
        // AppUtils.isAllowedInterviewee() is false; otherwise the avatar user is shown. Other
        // users get the host user.
        if(ownUser) {
            if(AppUtils.isAllowedInterviewee() || robotUser == null) {
                nameUser = avatarUser;
            }
            else {
                nameUser = robotUser;
            }
        }
        else {
            nameUser = hostUser;
        }
        PrivateVideoFragment.bindRoomUser(fragment, binding.nameText, binding.badgeImage, nameUser);
        roomViewModel = fragment.roomViewModel;
        // Asks isOwnUser again rather than reusing the earlier answer.
        ownUser = roomViewModel.isOwnUser(roomViewModel.deviceId);
        // The second pair of views gets the opposite choice of the first one.
        if(ownUser) {
            robotUser = hostUser;
        }
        else if(AppUtils.isAllowedInterviewee() || robotUser == null) {
            robotUser = avatarUser;
        }
        // For example, a non-own user with a robot and isAllowedInterviewee() false gets the host
        // user in the first pair and the robot here, since robotUser keeps its value.
        PrivateVideoFragment.bindRoomUser(fragment, binding.seatText, binding.avatarView, robotUser);
        return Unit.INSTANCE;
    }
}
