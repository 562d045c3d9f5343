/*
 * Holds one RtcEngine reference, fixed at construction and never reassigned.
 */
package app.interview.audio;

import io.agora.rtc2.RtcEngine;

public final class EngineHolder {

    public final RtcEngine engine;

    public EngineHolder(RtcEngine engine) {
        this.engine = engine;
    }
}
