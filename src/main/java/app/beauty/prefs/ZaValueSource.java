package app.beauty.prefs;

import providers.ValueProvider;

import values.ValueSource;

/**
 * Reads the zaValue field of the provider on every call, so the value reflects later changes.
 */
public final class ZaValueSource implements ValueSource {
    public final ValueProvider source;

    public ZaValueSource(ValueProvider source) {
        this.source = source;
    }

    @Override
    public final double getValue() {
        return source.zaValue;
    }
}
