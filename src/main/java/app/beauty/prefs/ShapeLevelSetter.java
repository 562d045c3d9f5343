/*
 * For a nonzero index, stores the value in field pN and passes it to eq under a key built from two
 * substrings of one fixed string; index 0 calls ne instead.
 */
package app.beauty.prefs;

public final class ShapeLevelSetter implements BeautyValueStore.ValueSetter { public final int index; public final cQR.av target; public ShapeLevelSetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final void setValue(double value) { if (index != 0) { cQR.av p = target; p.pN = (value); String s = "ce_shape_levelfa".substring(0, 14); String s1 = "ce_shape_levelfa".substring(14, 16).concat(s); p.eq(value, s1); return; } target.ne(value); } }
