/*
 * Holds one process-wide EventBus for HeartbeatResponse values, built with 0.
 */
package app.events3;

import flags.HeartbeatResponse;

public final class EventHub {

    public static final EventBus<HeartbeatResponse> instance = new EventBus<>(0);

}
