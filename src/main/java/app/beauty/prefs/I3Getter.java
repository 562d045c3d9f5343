/*
 * Reads field I3 of the wrapped cQR.av fresh on every getValue call.
 */
package app.beauty.prefs;

public final class I3Getter implements BeautyValueStore.ValueGetter { public final cQR.av target; public I3Getter(cQR.av target) { this.target = target; } @Override public final double getValue() { return target.I3; } }
