package app.beauty.prefs;

import providers.ValueProvider;

import values.ValueSource;

/**
 * Reads the zlValue field of the provider on every call, so the value reflects later changes.
 */
public final class ZlValueSource implements ValueSource {
    public final ValueProvider source;

    public ZlValueSource(ValueProvider source) {
        this.source = source;
    }

    @Override
    public final double getValue() {
        return source.zlValue;
    }
}
