/*
 * Forwards each value to the wrapped cQR.av: method gf when index is 0, method za for any other
 * index.
 */
package app.beauty.prefs;

public final class GfZaSetter implements BeautyValueStore.ValueSetter { public final int index; public final cQR.av target; public GfZaSetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final void setValue(double value) { if (index != 0) { target.za(value); return; } target.gf(value); } }
