package app.base;

import com.jalsazo.lib.game.model.status.GameSoundModel;

/**
 * Base of the beauty screens' state holders (style and item selector) and of the audio link
 * builders and the game sound listeners; kind tells the subclasses apart where one needs to (all
 * pass 0).
 */
public abstract class SoundStatusBase {
    public final int kind;

    public SoundStatusBase(int kind) {
        this.kind = kind;
    }

    /**
     * Plays a sound a game asks for (the game host hands each sound to its listeners); the base
     * plays nothing, as the silent listener keeps it.
     */
    public void play(GameSoundModel gameSoundModel) {
    }
}
