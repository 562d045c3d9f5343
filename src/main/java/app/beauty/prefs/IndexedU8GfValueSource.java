package app.beauty.prefs;

import providers.ValueProvider;

import values.ValueSource;

/**
 * One class serves two provider fields, and the index chosen at construction picks which one is
 * read.
 */
public final class IndexedU8GfValueSource implements ValueSource {

    public IndexedU8GfValueSource(ValueProvider source, int index) {
        this.index = index;
        this.source = source;
    }

    public final int index;

    public final ValueProvider source;

    // Index 0 reads u8Value, any other index gfValue.
    @Override
    public final double getValue() {
        int index = this.index;
        ValueProvider source = this.source;
        // Only 0 is matched exactly, so negative or large indexes also fall through to gfValue.
        switch (index) {
            case 0:
                return source.u8Value;
            default:
                return source.gfValue;
        }
    }
}
