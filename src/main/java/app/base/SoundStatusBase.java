package app.base;

/**
 * Base of the beauty screens' state holders (style and item selector); kind tells the screens
 * apart where one needs to (both pass 0).
 */
public abstract class SoundStatusBase {
    public final int kind;

    public SoundStatusBase(int kind) {
        this.kind = kind;
    }
}
