package app.beauty.prefs;

/**
 * Returns field w7 of the wrapped cQR.av when index is 0, and field BJ for any other index.
 */
public final class W7BjGetter implements BeautyValueStore.ValueGetter { public final int index; public final cQR.av target; public W7BjGetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final double getValue() { return index != 0 ? target.BJ : target.w7; } }
