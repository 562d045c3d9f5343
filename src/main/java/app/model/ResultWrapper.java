/*
 * IndexedValue subclass pairing an int key with a value, adding nothing.
 */
package app.model;

import app.base3.IndexedValue;

public final class ResultWrapper extends IndexedValue {
    public ResultWrapper(int key, Object value) {
        super(key, value);
    }
}
