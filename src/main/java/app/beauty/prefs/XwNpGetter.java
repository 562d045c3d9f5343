package app.beauty.prefs;

/**
 * Returns field xw of the wrapped cQR.av when index is 0, and field np for any other index.
 */
public final class XwNpGetter implements BeautyValueStore.ValueGetter { public final int index; public final cQR.av target; public XwNpGetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final double getValue() { return index != 0 ? target.np : target.xw; } }
