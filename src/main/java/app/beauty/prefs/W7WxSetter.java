package app.beauty.prefs;

/**
 * For index 0, writes the value to field w7 and passes it to eq with a fixed key; any other index
 * calls wX instead.
 */
public final class W7WxSetter implements BeautyValueStore.ValueSetter { public final int index; public final cQR.av target; public W7WxSetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final void setValue(double value) { if (index != 0) { target.wX(value); return; } cQR.av p = target; p.w7 = (value); p.eq(value, "ch".concat("eek_long")); } }
