package app.style;

/** How text is painted in the foreground: its alpha, and itself or the fallback's style. */
public interface ForegroundStyle {
    float getAlpha();

    ForegroundStyle orElse(StyleFallback fallback);
}
