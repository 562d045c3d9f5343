package app.beauty.prefs;

/**
 * Returns field zv of the wrapped cQR.av when index is 0, and field pC for any other index.
 */
public final class ZvPcGetter implements BeautyValueStore.ValueGetter { public final int index; public final cQR.av target; public ZvPcGetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final double getValue() { return index != 0 ? target.pC : target.zv; } }
