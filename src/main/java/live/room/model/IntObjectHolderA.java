package live.room.model;

import app.base3.IndexedValue;

/**
 * Thin subtype of IndexedValue that stores an int and an object.
 */
public final class IntObjectHolderA extends IndexedValue {
    public IntObjectHolderA(int value, Object holder) {
        super(value, holder);
    }

    /** The event code (position), under the name its subscribers read it by. */
    public final int getCode() {
        return position;
    }

    /** The event payload, under the name its subscribers read it by. */
    public final Object getData() {
        return payload;
    }
}
