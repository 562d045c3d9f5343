// Stand-in for the NIM IM SDK's property map (not served by any registry): the tag -> value body of
// a protocol packet, values kept as the text that the SDK sends. The project names this one thing
// several ways (model/property/marshal/pack/data/body/attr PushPacket, PropertyPack, Property,
// push.packet.b.c_2); those stand-ins extend this one.
package com.netease.nimlib.push.packet.model;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class PushPacket {
    private final Map<Integer, String> values = new TreeMap<>();

    public void put(int tag, String value) {
        if (value == null) {
            values.remove(tag);
        } else {
            values.put(tag, value);
        }
    }

    public void put(int tag, int value) {
        values.put(tag, Integer.toString(value));
    }

    public void put(int tag, long value) {
        values.put(tag, Long.toString(value));
    }

    public void put(int tag, double value) {
        values.put(tag, Double.toString(value));
    }

    public void put(int tag, boolean value) {
        values.put(tag, value ? "1" : "0");
    }

    public void put(int tag, Object value) {
        put(tag, value == null ? null : String.valueOf(value));
    }

    public void putString(int tag, CharSequence value) {
        put(tag, value == null ? null : value.toString());
    }

    public void putInt(int tag, int value) {
        put(tag, value);
    }

    public void putLong(int tag, long value) {
        put(tag, value);
    }

    public boolean has(int tag) {
        return values.containsKey(tag);
    }

    /** The tag is there with a non-empty value. */
    public boolean hasValue(int tag) {
        String v = values.get(tag);
        return v != null && !v.isEmpty();
    }

    public String getString(int tag) {
        return values.get(tag);
    }

    /** 0 when the tag is missing or not a number. */
    public int getInt(int tag) {
        String v = values.get(tag);
        if (v == null || v.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return (int) getLong(tag);
        }
    }

    public int getInteger(int tag) {
        return getInt(tag);
    }

    /** 0 when the tag is missing or not a number. */
    public long getLong(int tag) {
        String v = values.get(tag);
        if (v == null || v.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e2) {
                return 0L;
            }
        }
    }

    public int readInt(int tag) {
        return getInt(tag);
    }

    public String readString(int tag) {
        return getString(tag);
    }

    public int size() {
        return values.size();
    }

    public Set<Integer> tags() {
        return values.keySet();
    }

    /** Takes every value of another map over this one's. */
    public void putAll(PushPacket other) {
        values.putAll(other.values);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
