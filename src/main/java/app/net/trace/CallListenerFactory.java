package app.net.trace;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Gives each call its own TimingEventListener, which times the call's phases for its request.
 */
public final class CallListenerFactory implements EventListener.Factory {
    @Override
    public EventListener create(Call call) {
        return new TimingEventListener(call.request());
    }
}
