/*
 * For index 0, stores the value in the target's sb field and passes it to eq with a fixed key; any
 * other index calls method BT instead.
 */
package app.beauty.prefs;

public final class SbBtSetter implements BeautyValueStore.ValueSetter { public final int index; public final cQR.av target; public SbBtSetter(cQR.av target, int index) { this.index = index; this.target = target; } @Override public final void setValue(double value) { if (index != 0) { target.BT(value); return; } cQR.av p = target; p.sb = (value); p.eq(value, "ch".concat("eek_circle")); } }
