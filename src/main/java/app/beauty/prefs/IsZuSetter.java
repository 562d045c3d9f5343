/*
 * Forwards each value to the wrapped cQR.av: method is when index is 0, method zU for any other
 * index.
 */
package app.beauty.prefs;

public final class IsZuSetter implements BeautyValueStore.ValueSetter { public final int index; public final cQR.av target; public IsZuSetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final void setValue(double value) { if (index != 0) { target.zU(value); return; } target.is(value); } }
