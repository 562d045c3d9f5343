/*
 * Reads field BT of the wrapped cQR.av fresh on every getValue call.
 */
package app.beauty.prefs;

public final class BtGetter implements BeautyValueStore.ValueGetter { public final cQR.av target; public BtGetter(cQR.av target) { this.target = target; } @Override public final double getValue() { return target.BT; } }
