package app.beauty.prefs;

/**
 * Reads the ci field of the provider on every call, so the value reflects later changes.
 */
public final class CiValueSource implements BeautyValueStore.ValueGetter {

    public CiValueSource(cQR.av source) {
        this.source = source;
    }

    public final cQR.av source;

    @Override
    public final double getValue() {
        return this.source.ci;
    }
}
