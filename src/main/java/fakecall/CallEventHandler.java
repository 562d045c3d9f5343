package fakecall;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.bus.EventBus;
import app.call8.FakeCallController;
import app.callreport.ChatStateManager;
import app.config13.Logger2;
import callevents.CallStateEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the call state events on the main thread while the fake video call's view model lives:
 * registered on the bus when the fake video starts, it leaves the bus when the view model's scope
 * completes. A state event that finds a private call under way ends the fake call (its countdown
 * stops and its finish event is set, on which the call screen closes).
 */
public final class CallEventHandler implements Function1<Throwable, Unit> {
    public final FakeCallController callViewModel;

    public CallEventHandler(FakeCallController callViewModel) {
        this.callViewModel = callViewModel;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCallStateEvent(CallStateEvent event) {
        boolean privateChatting = ChatStateManager.Companion.getInstance().isPrivateChatting().get();
        Logger2.logDebug("FakeCallViewModel", "onCallStateEvent privateChatting=" + privateChatting);
        if (privateChatting) {
            callViewModel.cancelCountDown();
            callViewModel.finishEvent.setValue(Boolean.TRUE);
        }
    }

    /** The view model's scope has completed: stop receiving the events. */
    @Override
    public final Unit invoke(Throwable cause) {
        EventBus.unregister(this);
        return Unit.INSTANCE;
    }
}
