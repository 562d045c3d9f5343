package fragment;

import status.SoundStatusBase;

/**
 * The step callback of a pay task that the native pay screen starts by itself (the direct IPU
 * payment): the screen shows its loading view before it starts the task and the result comes back
 * through the screen's PayCallback, so no step of the task changes the screen.
 */
public final class StatusListener extends SoundStatusBase {
    public StatusListener() {
        super(0);
    }
}
