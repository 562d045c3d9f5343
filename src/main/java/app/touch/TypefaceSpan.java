/*
 * Span that applies one Typeface to both drawing and measuring, so measured text widths match the
 * glyphs drawn.
 */
package app.touch;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(typeface);
    }

    public void updateMeasureState(TextPaint p) {
        p.setTypeface(typeface);
    }

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }
}
