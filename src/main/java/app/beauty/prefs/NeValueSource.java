package app.beauty.prefs;

import providers.ValueProvider;

import values.ValueSource;

/**
 * Reads the neValue field of the provider on every call, so the value reflects later changes.
 */
public final class NeValueSource implements ValueSource {
    public final ValueProvider source;

    public NeValueSource(ValueProvider source) {
        this.source = source;
    }

    @Override
    public final double getValue() {
        return source.neValue;
    }
}
