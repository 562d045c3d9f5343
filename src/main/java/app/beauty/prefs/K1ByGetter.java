/*
 * Returns field k1 of the wrapped cQR.av when index is 0, and field By for any other index.
 */
package app.beauty.prefs;

public final class K1ByGetter implements BeautyValueStore.ValueGetter { public final int index; public final cQR.av target; public K1ByGetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final double getValue() { return index != 0 ? target.By : target.k1; } }
