/*
 * Reads field D7 of the wrapped cQR.av fresh on every getValue call.
 */
package app.beauty.prefs;

public final class D7Getter implements BeautyValueStore.ValueGetter { public final cQR.av target; public D7Getter(cQR.av target) { this.target = target; } @Override public final double getValue() { return target.D7; } }
