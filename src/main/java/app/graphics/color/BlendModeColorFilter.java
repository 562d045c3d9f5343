/*
 * Immutable Compose colour filter that pairs a packed colour with a blend mode code. The matching
 * Android ColorFilter is built once in the constructor and handed to the Compose superclass. The
 * two public fields keep the original inputs, so equality, hashing and the readable name work on
 * them rather than on the platform object.
 */
package app.graphics.color;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends androidx.compose.ui.graphics.ColorFilter {
    /**
     * Packed 64-bit Compose colour, converted to an ARGB int only when the platform filter is
     * built.
     */
    public final long color;
    /**
     * Blend mode as an integer code; codes 0 to 28 have names in toString.
     */
    public final int blendMode;

    /**
     * Static because it runs inside the super() call, before any instance state may be touched.
     */
    private static ColorFilter createColorFilter(long color, int blendMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The platform's BlendModeColorFilter exists from API 29 on.
            return new android.graphics.BlendModeColorFilter(Logger.toArgb(color), LivingInfoRequest.toAndroidBlendMode(blendMode));
        }
        // Older devices fall back to a PorterDuff mode mapped from the same blend mode code.
        return new PorterDuffColorFilter(Logger.toArgb(color), LivingInfoRequest.toPorterDuffMode(blendMode));
    }

    public BlendModeColorFilter(long color, int blendMode) {
        // The fields are final, so the platform filter built here always matches them.
        super(createColorFilter(color, blendMode));
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter filter = (BlendModeColorFilter) other;
        // Equality depends only on the colour and the blend mode; the wrapped platform filter is
        // not compared.
        if (LivingInfoRequest.areEqual(this.color, filter.color) && LivingInfoRequest.blendModeEquals(this.blendMode, filter.blendMode)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the colour hash and the mode code with the usual 31 multiplier, e.g. colour hash
        // 10 and mode 3 give 313.
        return LivingInfoRequest.hashLong(this.color) * 31 + this.blendMode;
    }

    public String toString() {
        // Codes outside 0..28 print as "Unknown" instead of failing.
        return "BlendModeColorFilter(color=" + ((Object) LivingInfoRequest.longToString(this.color)) + ", blendMode=" + (LivingInfoRequest.blendModeEquals(this.blendMode, 0) ? "Clear" : LivingInfoRequest.blendModeEquals(this.blendMode, 1) ? "Src" : LivingInfoRequest.blendModeEquals(this.blendMode, 2) ? "Dst" : LivingInfoRequest.blendModeEquals(this.blendMode, 3) ? "SrcOver" : LivingInfoRequest.blendModeEquals(this.blendMode, 4) ? "DstOver" : LivingInfoRequest.blendModeEquals(this.blendMode, 5) ? "SrcIn" : LivingInfoRequest.blendModeEquals(this.blendMode, 6) ? "DstIn" : LivingInfoRequest.blendModeEquals(this.blendMode, 7) ? "SrcOut" : LivingInfoRequest.blendModeEquals(this.blendMode, 8) ? "DstOut" : LivingInfoRequest.blendModeEquals(this.blendMode, 9) ? "SrcAtop" : LivingInfoRequest.blendModeEquals(this.blendMode, 10) ? "DstAtop" : LivingInfoRequest.blendModeEquals(this.blendMode, 11) ? "Xor" : LivingInfoRequest.blendModeEquals(this.blendMode, 12) ? "Plus" : LivingInfoRequest.blendModeEquals(this.blendMode, 13) ? "Modulate" : LivingInfoRequest.blendModeEquals(this.blendMode, 14) ? "Screen" : LivingInfoRequest.blendModeEquals(this.blendMode, 15) ? "Overlay" : LivingInfoRequest.blendModeEquals(this.blendMode, 16) ? "Darken" : LivingInfoRequest.blendModeEquals(this.blendMode, 17) ? "Lighten" : LivingInfoRequest.blendModeEquals(this.blendMode, 18) ? "ColorDodge" : LivingInfoRequest.blendModeEquals(this.blendMode, 19) ? "ColorBurn" : LivingInfoRequest.blendModeEquals(this.blendMode, 20) ? "HardLight" : LivingInfoRequest.blendModeEquals(this.blendMode, 21) ? "Softlight" : LivingInfoRequest.blendModeEquals(this.blendMode, 22) ? "Difference" : LivingInfoRequest.blendModeEquals(this.blendMode, 23) ? "Exclusion" : LivingInfoRequest.blendModeEquals(this.blendMode, 24) ? "Multiply" : LivingInfoRequest.blendModeEquals(this.blendMode, 25) ? "Hue" : LivingInfoRequest.blendModeEquals(this.blendMode, 26) ? "Saturation" : LivingInfoRequest.blendModeEquals(this.blendMode, 27) ? "Color" : LivingInfoRequest.blendModeEquals(this.blendMode, 28) ? "Luminosity" : "Unknown") + ')';
    }
}
