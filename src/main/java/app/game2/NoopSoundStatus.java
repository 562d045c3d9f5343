/*
 * Status whose start and finish hooks do nothing; it passes 0 to the base constructor.
 */
package app.game2;

import status.SoundStatusBase;

public final class NoopSoundStatus extends SoundStatusBase {

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
    }

    public NoopSoundStatus() {
        super(0);
    }
}
