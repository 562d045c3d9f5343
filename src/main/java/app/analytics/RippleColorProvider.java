/*
 * Resolves the ripple color for a RippleIndicationNode. The node's own producer wins unless it
 * returns 16; in that case a CustomRippleColor composition local is tried, then the GiftTag color
 * local, and the latter is subject to a theme and luminance check.
 */
package app.analytics;

import graphics.ColorSource;
import graphics.ColorValue;
import graphics.Logger;

import nodes.CompositionLocals;

public final class RippleColorProvider implements ColorSource {
    public final RippleIndicationNode node;

    public RippleColorProvider(RippleIndicationNode node) {
        this.node = node;
    }

    @Override // graphics.ColorSource
    public final long getColor() {
        RippleIndicationNode rippleNode = this.node;
        long color = rippleNode.colorProducer.getColor();
        // 16 is treated as no value at both levels: a custom color of 16 falls through to the same
        // path as a missing custom local.
        if (color == 16) {
            CustomRippleColor custom = (CustomRippleColor) CompositionLocals.currentValueOf(rippleNode, HeaderBinding.KEY);
            if (custom != null) {
                if (custom.color != 16) {
                    color = custom.color;
                } else {
                    color = ((ColorValue) CompositionLocals.currentValueOf(rippleNode, GiftTag.KEY)).value;
                    boolean lightTheme = ((LivingInfoRequest) CompositionLocals.currentValueOf(rippleNode, GiftStrategy.KEY)).isLightTheme();
                    float luminance = Logger.luminance(color);
                    // Example: with a non-light theme, luminance 0.3 swaps the color to
                    // ColorValue.FALLBACK, while luminance 0.6, or any light theme, keeps the
                    // local color.
                    if (!lightTheme && luminance < 0.5d) {
                        color = ColorValue.FALLBACK;
                    }
                }
            } else {
                color = ((ColorValue) CompositionLocals.currentValueOf(rippleNode, GiftTag.KEY)).value;
                boolean lightTheme = ((LivingInfoRequest) CompositionLocals.currentValueOf(rippleNode, GiftStrategy.KEY)).isLightTheme();
                float luminance = Logger.luminance(color);
                if (!lightTheme && luminance < 0.5d) {
                    color = ColorValue.FALLBACK;
                }
            }
        }
        return color;
    }
}
