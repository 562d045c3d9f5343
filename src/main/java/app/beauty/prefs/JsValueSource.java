package app.beauty.prefs;

import providers.ValueProvider;

import values.ValueSource;

/**
 * Reads the jsValue field of the provider on every call, so the value reflects later changes.
 */
public final class JsValueSource implements ValueSource {
    public final ValueProvider source;

    public JsValueSource(ValueProvider source) {
        this.source = source;
    }

    @Override
    public final double getValue() {
        return source.jsValue;
    }
}
