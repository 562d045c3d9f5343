/*
 * A raw HashMap of String keys to IpList values. Its lookup and remove overrides answer "absent",
 * false, null or the default for a key or value of any other type instead of querying the map. put
 * is not overridden, so storage is not restricted.
 */
package net.zalrorix;

import java.io.Serializable;
import java.util.HashMap;

public final class HeaderMap extends HashMap implements Serializable {
    // Lookups only match String keys and IpList values
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof IpList)) {
            return false;
        }
        return super.containsValue((IpList) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        // A value stored under a String key must be an IpList, or this cast throws
        // ClassCastException.
        return (IpList) super.get((String) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        // The default is cast before the lookup. With a String key, a non-null default that is not
        // an IpList throws even when the key exists. With a non-String key, the default comes back
        // uncast.
        return (IpList) super.getOrDefault((String) key, (IpList) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (IpList) super.remove((String) key);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return false;
        }
        if (!(obj2 instanceof IpList)) {
            return false;
        }
        // Both arguments must match their types, or the call returns false without touching the
        // map.
        return super.remove((String) obj, (IpList) obj2);
    }
}
