package live.party;

import app.base3.IndexedValue;

/**
 * Holds a tag resource id together with its value.
 */
public final class ParamTagV2 extends IndexedValue {
    
    /**
     * Both arguments go straight to IndexedValue.
     */
    public ParamTagV2(int tagResourceId, Object value) {
        super(tagResourceId, value);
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
