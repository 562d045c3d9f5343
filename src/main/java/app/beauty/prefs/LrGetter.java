/*
 * Reads field Lr of the wrapped cQR.av fresh on every getValue call.
 */
package app.beauty.prefs;

public final class LrGetter implements BeautyValueStore.ValueGetter { public final cQR.av target; public LrGetter(cQR.av target) { this.target = target; } @Override public final double getValue() { return target.Lr; } }
