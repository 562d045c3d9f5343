/*
 * SoundStatusBase subclass built with argument 0 that overrides nothing, so all behavior comes
 * from the base.
 */
package app.game.bridge2;

import app.base.SoundStatusBase;

public final class SilentGameSoundPlayer extends SoundStatusBase {
    public SilentGameSoundPlayer() {
        super(0);
    }
}
