package app.beauty.prefs;

/**
 * Returns field zU of the wrapped cQR.av when index is 0, and field pN for any other index.
 */
public final class ZuPnGetter implements BeautyValueStore.ValueGetter { public final int index; public final cQR.av target; public ZuPnGetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final double getValue() { return index != 0 ? target.pN : target.zU; } }
