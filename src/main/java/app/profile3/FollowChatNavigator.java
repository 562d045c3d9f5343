/*
 * Opens the chat screen for a user picked in the follow list and records a click event. The
 * message type defaults to FollowList. When the fragment was opened from main, the type is
 * narrowed by its follow type to I_LIKE, LIKE_ME or FRIEND. The screen is started with the
 * followed user's uid and the fragment's resolved follow type. For the Following and Follower
 * sources, an event keyed by that source is then logged with the uid. The coroutine never
 * suspends.
 */
package app.profile3;

import androidx.fragment.app.FragmentActivity;

import jalsazo.camvideo.live.lib_commons.model.FollowInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

import app.gift7.ChatSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import message.MessageType;
import app.ui.resource.ServiceLocator;

public final class FollowChatNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FollowListFragment viewModel;
    public final FragmentActivity activity;
    public final FollowInfo followInfo;

    public FollowChatNavigator(FollowListFragment followListFragment, FragmentActivity activity2, FollowInfo followInfo2, Continuation<? super FollowChatNavigator> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = followListFragment;
        this.activity = activity2;
        this.followInfo = followInfo2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        FragmentActivity act = this.activity;
        FollowInfo info = this.followInfo;
        return (Continuation<Unit>) (Continuation) new FollowChatNavigator(this.viewModel, act, info, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FollowChatNavigator) (Object) this.create((CoroutineScope) scope, (Continuation<?>) (Continuation<?>) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);

        // This default stays unless the fragment is from main and its follow type is one of the
        // three cases below.
        MessageType messageType = MessageType.FollowList;
        FollowListFragment viewModel = this.viewModel;
        if (viewModel.fromMain) {
            // The conditional returns followType either way; if followType is null, the enum
            // switch below throws NullPointerException.
            ChatSource chatSource = viewModel.followType == null ? null : viewModel.followType;
            // Any other ChatSource value leaves the type at FollowList.
            switch (chatSource) {
                case Following:
                    messageType = MessageType.I_LIKE;
                    break;
                case Follower:
                    messageType = MessageType.LIKE_ME;
                    break;
                case Friend:
                    messageType = MessageType.FRIEND;
                    break;
            }
        }
        FragmentActivity act = this.activity;
        UserProperties info = this.followInfo;
        // The chat source argument comes from resolveFollowType, while the message type comes from
        // the switch above.
        ServiceLocator.startLiveScreen(act, info.getUid(), messageType, viewModel.resolveFollowType(), null, 48);

        // The key stays null for Friend and every other source, so no event is logged for them.
        String eventKey = null;
        ChatSource source = viewModel.followType == null ? null : viewModel.followType;
        // This switch runs whether or not the fragment is from main, so a null followType also
        // throws here.
        switch (source) {
            case Following:
                // Each event key is built by concatenating two substrings of a literal.
                String prefix = "ke_chat_clickli".substring(0, 13);
                eventKey = "ke_chat_clickli".substring(13, 15).concat(prefix);
                break;
            case Follower:
                String prefix2 = "ke_me_chat_clickli".substring(0, 16);
                eventKey = "ke_me_chat_clickli".substring(16, 18).concat(prefix2);
                break;
        }
        if (eventKey != null) {
            // The event is logged only after navigation has been started.
            FollowListFragment.logEvent(eventKey, info.getUid());
        }
        return Unit.INSTANCE;
    }
}
