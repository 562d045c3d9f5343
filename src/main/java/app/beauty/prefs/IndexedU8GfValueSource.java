package app.beauty.prefs;

/**
 * One class serves two provider fields, and the index chosen at construction picks which one is
 * read.
 */
public final class IndexedU8GfValueSource implements BeautyValueStore.ValueGetter {

    public IndexedU8GfValueSource(cQR.av source, int index) {
        this.index = index;
        this.source = source;
    }

    public final int index;

    public final cQR.av source;

    // Index 0 reads u8, any other index gf.
    @Override
    public final double getValue() {
        int index = this.index;
        cQR.av source = this.source;
        // Only 0 is matched exactly, so negative or large indexes also fall through to gf.
        switch (index) {
            case 0:
                return source.u8;
            default:
                return source.gf;
        }
    }
}
