package app.beauty.prefs;

/**
 * Returns field uz of the wrapped cQR.av when index is 0, and field sK for any other index.
 */
public final class UzSkGetter implements BeautyValueStore.ValueGetter { public final int index; public final cQR.av target; public UzSkGetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final double getValue() { return index != 0 ? target.sK : target.uz; } }
