/*
 * Reads field Gk of the wrapped cQR.av fresh on every getValue call.
 */
package app.beauty.prefs;

public final class GkGetter implements BeautyValueStore.ValueGetter { public final cQR.av target; public GkGetter(cQR.av target) { this.target = target; } @Override public final double getValue() { return target.Gk; } }
