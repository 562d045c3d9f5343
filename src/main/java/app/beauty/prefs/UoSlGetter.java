package app.beauty.prefs;

/**
 * Returns field uo of the wrapped cQR.av when index is 0, and field sl for any other index.
 */
public final class UoSlGetter implements BeautyValueStore.ValueGetter { public final int index; public final cQR.av target; public UoSlGetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final double getValue() { return index != 0 ? target.sl : target.uo; } }
