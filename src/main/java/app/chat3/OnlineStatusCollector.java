/*
 * Flow collector that pushes each emitted UserStatus2 to the chat fragment's title view. emit
 * casts every value to UserStatus2, skips the update when the title view is null, and returns Unit
 * without suspending.
 */
package app.chat3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.thirdlib.nimsdk.ui.ChatTitleView;

import app.config11.UserStatus2;

public final class OnlineStatusCollector<T> implements FlowCollector {
    public final ChatFragment2 $this_addObservers$inlined;

    public OnlineStatusCollector(ChatFragment2 chatFragment) {
        this.$this_addObservers$inlined = chatFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UserStatus2 userStatus = (UserStatus2) value;
        ChatTitleView chatTitleView = this.$this_addObservers$inlined.titleView;
        if (chatTitleView != null) {
            chatTitleView.setOnlineStatus(userStatus);
        }
        return Unit.INSTANCE;
    }
}
