package live.room.model;

import app.base3.IndexedValue;

public final class IntObjectHolderDefault extends IndexedValue {
    public IntObjectHolderDefault() {
        // The no-argument form fixes the int at 94210 and leaves the holder null.
        super(94210, null);
    }

    public IntObjectHolderDefault(int value, Object holder) {
        super(value, holder);
    }

    /** The event code (position), under the name its subscribers read it by. */
    public final int getCode() {
        return position;
    }

    /** The event payload, under the names its subscribers read it by. */
    public final Object getData() {
        return payload;
    }

    public final Object getValue() {
        return payload;
    }
}
