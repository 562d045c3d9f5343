/*
 * Forwards each value to the wrapped cQR.av: method kQ when index is 0, method np for any other
 * index.
 */
package app.beauty.prefs;

public final class KqNpSetter implements BeautyValueStore.ValueSetter { public final int index; public final cQR.av target; public KqNpSetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final void setValue(double value) { if (index != 0) { target.np(value); return; } target.kQ(value); } }
