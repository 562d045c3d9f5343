/*
 * Reads field DW of the wrapped cQR.av fresh on every getValue call.
 */
package app.beauty.prefs;

public final class DwGetter implements BeautyValueStore.ValueGetter { public final cQR.av target; public DwGetter(cQR.av target) { this.target = target; } @Override public final double getValue() { return target.DW; } }
