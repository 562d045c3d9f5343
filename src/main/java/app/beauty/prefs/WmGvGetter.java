package app.beauty.prefs;

/**
 * Returns field wM of the wrapped cQR.av when index is 0, and field Gv for any other index.
 */
public final class WmGvGetter implements BeautyValueStore.ValueGetter { public final int index; public final cQR.av target; public WmGvGetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final double getValue() { return index != 0 ? target.Gv : target.wM; } }
