package app.style;

import kotlin.jvm.functions.Function0;

/** Gives the style to keep when the merged-in style is unset. */
public final class StyleFallback implements Function0<ForegroundStyle> {
    public final ForegroundStyle style;

    public StyleFallback(ForegroundStyle style) {
        this.style = style;
    }

    @Override
    public ForegroundStyle invoke() {
        return style;
    }
}
