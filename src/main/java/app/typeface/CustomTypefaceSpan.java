/*
 * A text span that switches a paint to a given typeface for both drawing and measuring. It fakes
 * bold or italic when the previous typeface had a style the new one lacks.
 */
package app.typeface;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class CustomTypefaceSpan extends MetricAffectingSpan
{
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface)
    {
        // The message is built by moving the literal's last two characters to the front.
        if(typeface == null)
            throw new IllegalArgumentException("peface is nullty".substring(14, 16) + "peface is nullty".substring(0, 14));
        else
        {
            this.typeface = typeface;
            return;
        }
    }

    public final void applyTypeface(Paint p)
    {
        // With no current typeface the old style stays 0, so nothing is faked.
        int oldStyle = 0;
        Typeface old = p.getTypeface();
        if(old != null)
            oldStyle = old.getStyle();
        // need holds the style bits of the old typeface that the new one lacks: old BOLD_ITALIC
        // (3) with new BOLD (1) gives 3 & ~1 = 2, so only the italic skew is applied.
        int need = oldStyle & ~typeface.getStyle();
        if((need & 1) != 0)
            p.setFakeBoldText(true);
        if((need & 2) != 0)
            p.setTextSkewX(-0.25F);
        p.setTypeface(typeface);
    }

    @Override
    public final void updateDrawState(TextPaint textpaint)
    {
        applyTypeface(textpaint);
    }

    @Override
    public final void updateMeasureState(TextPaint textpaint)
    {
        applyTypeface(textpaint);
    }

}
