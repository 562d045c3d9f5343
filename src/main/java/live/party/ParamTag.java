package live.party;

import app.base3.IndexedValue;

/**
 * Holds a tag resource id together with its value.
 */
public final class ParamTag extends IndexedValue {
    
    /**
     * Both arguments go straight to IndexedValue.
     */
    public ParamTag(int tagResourceId, Object value) {
        super(tagResourceId, value);
    }
}
