/*
 * Forwards each value to the wrapped cQR.av: method lb when index is 0, method pX for any other
 * index.
 */
package app.beauty.prefs;

public final class LbPxSetter implements BeautyValueStore.ValueSetter { public final int index; public final cQR.av target; public LbPxSetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final void setValue(double value) { if (index != 0) { target.pX(value); return; } target.lb(value); } }
