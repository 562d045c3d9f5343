/*
 * Forwards each value to the wrapped cQR.av: method sb when index is 0, method sK for any other
 * index.
 */
package app.beauty.prefs;

public final class SbSkSetter implements BeautyValueStore.ValueSetter { public final int index; public final cQR.av target; public SbSkSetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final void setValue(double value) { if (index != 0) { target.sK(value); return; } target.sb(value); } }
