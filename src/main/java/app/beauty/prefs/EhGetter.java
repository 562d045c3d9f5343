/*
 * Reads field Eh of the wrapped cQR.av fresh on every getValue call.
 */
package app.beauty.prefs;

public final class EhGetter implements BeautyValueStore.ValueGetter { public final cQR.av target; public EhGetter(cQR.av target) { this.target = target; } @Override public final double getValue() { return target.Eh; } }
