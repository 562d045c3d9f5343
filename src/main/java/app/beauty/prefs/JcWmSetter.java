/*
 * Forwards each value to the wrapped cQR.av: method jc when index is 0, method wM for any other
 * index.
 */
package app.beauty.prefs;

public final class JcWmSetter implements BeautyValueStore.ValueSetter { public final int index; public final cQR.av target; public JcWmSetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final void setValue(double value) { if (index != 0) { target.wM(value); return; } target.jc(value); } }
