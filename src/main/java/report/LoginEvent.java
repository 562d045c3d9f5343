package report;

import app.event.EventType;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The event that LoginStateEmitter asks an EventSource for once the IM reports LOGINED: it carries
 * the event type's wire number, which LoginEventRequest maps back to an EventType.
 */
public final class LoginEvent {
    /** The wire number of the requested event type (0 none, 1 user login). */
    public final AtomicInteger kind;

    public LoginEvent(EventType type) {
        this.kind = new AtomicInteger(type.getValue());
    }
}
