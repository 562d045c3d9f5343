package app.graphics.color;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends ColorFilterWrapper {
    public final long color;
    public final int blendMode;

    /**
     * On API 29 and later the filter takes a blend mode directly; older devices get a
     * PorterDuffColorFilter, so the mode must go through toPorterDuffMode instead.
     */
    private static ColorFilter createColorFilter(long color, int blendMode) {
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Support.prepare();
            return ColorFilterFactory.api29.create(Logger.toArgb(color), AuditScene.toBlendMode(blendMode));
        }
        return new PorterDuffColorFilter(Logger.toArgb(color), AuditScene.toPorterDuffMode(blendMode));
    }

    public BlendModeColorFilter(long color, int blendMode) {
        // The platform filter is built before the fields are set because super must run first, so
        // createColorFilter stays static and reads only its arguments.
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
        // Keep this in step with hashCode: both use the color and the blend mode.
        if (LivingInfoRequest.equalsColor(this.color, filter.color) && ChannelStatus.equalsMode(this.blendMode, filter.blendMode)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return LivingInfoRequest.getRangeHint(this.color) * 31 + this.blendMode;
    }

    public String toString() {
        // Modes 0 to 28 print by name; any other value prints "Unknown".
        return "BlendModeColorFilter(color=" + ((Object) LivingInfoRequest.toColorString(this.color)) + ", blendMode=" + (ChannelStatus.equalsMode(this.blendMode, 0) ? "Clear" : ChannelStatus.equalsMode(this.blendMode, 1) ? "Src" : ChannelStatus.equalsMode(this.blendMode, 2) ? "Dst" : ChannelStatus.equalsMode(this.blendMode, 3) ? "SrcOver" : ChannelStatus.equalsMode(this.blendMode, 4) ? "DstOver" : ChannelStatus.equalsMode(this.blendMode, 5) ? "SrcIn" : ChannelStatus.equalsMode(this.blendMode, 6) ? "DstIn" : ChannelStatus.equalsMode(this.blendMode, 7) ? "SrcOut" : ChannelStatus.equalsMode(this.blendMode, 8) ? "DstOut" : ChannelStatus.equalsMode(this.blendMode, 9) ? "SrcAtop" : ChannelStatus.equalsMode(this.blendMode, 10) ? "DstAtop" : ChannelStatus.equalsMode(this.blendMode, 11) ? "Xor" : ChannelStatus.equalsMode(this.blendMode, 12) ? "Plus" : ChannelStatus.equalsMode(this.blendMode, 13) ? "Modulate" : ChannelStatus.equalsMode(this.blendMode, 14) ? "Screen" : ChannelStatus.equalsMode(this.blendMode, 15) ? "Overlay" : ChannelStatus.equalsMode(this.blendMode, 16) ? "Darken" : ChannelStatus.equalsMode(this.blendMode, 17) ? "Lighten" : ChannelStatus.equalsMode(this.blendMode, 18) ? "ColorDodge" : ChannelStatus.equalsMode(this.blendMode, 19) ? "ColorBurn" : ChannelStatus.equalsMode(this.blendMode, 20) ? "HardLight" : ChannelStatus.equalsMode(this.blendMode, 21) ? "Softlight" : ChannelStatus.equalsMode(this.blendMode, 22) ? "Difference" : ChannelStatus.equalsMode(this.blendMode, 23) ? "Exclusion" : ChannelStatus.equalsMode(this.blendMode, 24) ? "Multiply" : ChannelStatus.equalsMode(this.blendMode, 25) ? "Hue" : ChannelStatus.equalsMode(this.blendMode, 26) ? "Saturation" : ChannelStatus.equalsMode(this.blendMode, 27) ? "Color" : ChannelStatus.equalsMode(this.blendMode, 28) ? "Luminosity" : "Unknown") + ')';
    }
}
