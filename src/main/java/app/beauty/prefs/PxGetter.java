/*
 * Reads field pX of the wrapped cQR.av fresh on every getValue call.
 */
package app.beauty.prefs;

public final class PxGetter implements BeautyValueStore.ValueGetter { public final cQR.av target; public PxGetter(cQR.av target) { this.target = target; } @Override public final double getValue() { return target.pX; } }
