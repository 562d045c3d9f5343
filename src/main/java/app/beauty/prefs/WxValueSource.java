package app.beauty.prefs;

import providers.ValueProvider;

import values.ValueSource;

/**
 * This class returns the value of the source
 */
public final class WxValueSource implements ValueSource {

    public final ValueProvider source;

    public WxValueSource(ValueProvider source) {
        this.source = source;
    }

    /**
     * This method is used to get value from source
     */
    @Override
    public final double getValue() {
        // Read live from the provider on each call, never cached here.
        return source.wxValue;
    }
}
