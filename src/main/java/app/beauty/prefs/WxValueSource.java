package app.beauty.prefs;

/**
 * This class returns the value of the source
 */
public final class WxValueSource implements BeautyValueStore.ValueGetter {

    public final cQR.av source;

    public WxValueSource(cQR.av source) {
        this.source = source;
    }

    /**
     * This method is used to get value from source
     */
    @Override
    public final double getValue() {
        // Read live from the provider on each call, never cached here.
        return source.wX;
    }
}
