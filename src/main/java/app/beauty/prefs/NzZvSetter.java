/*
 * Forwards each value to the wrapped cQR.av: method nz when index is 0, method zv for any other
 * index.
 */
package app.beauty.prefs;

public final class NzZvSetter implements BeautyValueStore.ValueSetter { public final int index; public final cQR.av target; public NzZvSetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final void setValue(double value) { if (index != 0) { target.zv(value); return; } target.nz(value); } }
