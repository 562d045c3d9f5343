/*
 * Forwards each value to the wrapped cQR.av: method lA when index is 0, method w7 for any other
 * index.
 */
package app.beauty.prefs;

public final class LaW7Setter implements BeautyValueStore.ValueSetter { public final int index; public final cQR.av target; public LaW7Setter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final void setValue(double value) { if (index != 0) { target.w7(value); return; } target.lA(value); } }
