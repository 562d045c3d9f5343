package app.base;

/**
 * Base of the beauty screens' state holders (style and item selector) and of the audio link
 * builders; kind tells the subclasses apart where one needs to (all pass 0).
 */
public abstract class SoundStatusBase {
    public final int kind;

    public SoundStatusBase(int kind) {
        this.kind = kind;
    }
}
