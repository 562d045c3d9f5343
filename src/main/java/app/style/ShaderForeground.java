package app.style;

import androidx.compose.ui.graphics.ShaderBrush;

/** A foreground painted with a shader brush at an alpha. It is always set, so orElse keeps it. */
public final class ShaderForeground implements ForegroundStyle {
    public final ShaderBrush shader;
    public final float alpha;

    public ShaderForeground(ShaderBrush shader, float alpha) {
        this.shader = shader;
        this.alpha = alpha;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }

    @Override
    public ForegroundStyle orElse(StyleFallback fallback) {
        return this;
    }
}
