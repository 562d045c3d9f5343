package app.style;

import kotlin.jvm.functions.Function0;

/** Gives the style's alpha, for a merge whose new alpha is unset. */
public final class AlphaFallback implements Function0<Object> {
    public final ForegroundStyle style;

    public AlphaFallback(ForegroundStyle style) {
        this.style = style;
    }

    @Override
    public Object invoke() {
        return style.getAlpha();
    }
}
