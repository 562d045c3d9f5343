/*
 * Returns field sb of the wrapped cQR.av when index is 0, and field qm for any other index.
 */
package app.beauty.prefs;

public final class SbQmGetter implements BeautyValueStore.ValueGetter { public final int index; public final cQR.av target; public SbQmGetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final double getValue() { return index != 0 ? target.qm : target.sb; } }
