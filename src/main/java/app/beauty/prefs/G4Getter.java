/*
 * Reads field G4 of the wrapped cQR.av fresh on every getValue call.
 */
package app.beauty.prefs;

public final class G4Getter implements BeautyValueStore.ValueGetter { public final cQR.av target; public G4Getter(cQR.av target) { this.target = target; } @Override public final double getValue() { return target.G4; } }
