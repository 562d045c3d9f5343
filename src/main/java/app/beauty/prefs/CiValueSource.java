package app.beauty.prefs;

import providers.ValueProvider;

import values.ValueSource;

/**
 * Reads the ciValue field of the provider on every call, so the value reflects later changes.
 */
public final class CiValueSource implements ValueSource {

    public CiValueSource(ValueProvider source) {
        this.source = source;
    }

    public final ValueProvider source;

    @Override
    public final double getValue() {
        return this.source.ciValue;
    }
}
