/*
 * Exposes the js field of the wrapped cQR.av as a ValueGetter, read afresh on every call.
 */
package app.beauty.prefs;

public final class JsValueSource implements BeautyValueStore.ValueGetter {
    public final cQR.av source;

    public JsValueSource(cQR.av source) {
        this.source = source;
    }

    @Override
    public final double getValue() {
        return source.js;
    }
}
