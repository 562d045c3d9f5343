package app.beauty.prefs;

import providers.ValueProvider;

import values.ValueSource;

/**
 * One class serves two provider fields, and the index chosen at construction picks which one is
 * read.
 */
public final class IndexedR0EgValueSource implements ValueSource {
    public IndexedR0EgValueSource(ValueProvider source, int index) {
        this.index = index;
        this.source = source;
    }

    public final int index;

    public final ValueProvider source;

    // Index 0 reads r0Value, any other index egValue.
    @Override
    public final double getValue() {
        int index = this.index;
        ValueProvider source = this.source;
        // Only 0 is matched exactly, so negative or large indexes also fall through to egValue.
        switch (index) {
            case 0:
                return source.r0Value;
            default:
                return source.egValue;
        }
    }
}
