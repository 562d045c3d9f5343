package app.beauty.prefs;

/**
 * One class serves two provider fields, and the index chosen at construction picks which one is
 * read.
 */
public final class IndexedR0EgValueSource implements BeautyValueStore.ValueGetter {
    public IndexedR0EgValueSource(cQR.av source, int index) {
        this.index = index;
        this.source = source;
    }

    public final int index;

    public final cQR.av source;

    // Index 0 reads r0, any other index eg.
    @Override
    public final double getValue() {
        int index = this.index;
        cQR.av source = this.source;
        // Only 0 is matched exactly, so negative or large indexes also fall through to eg.
        switch (index) {
            case 0:
                return source.r0;
            default:
                return source.eg;
        }
    }
}
