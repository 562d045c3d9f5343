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
}
