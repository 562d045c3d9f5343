/*
 * Restyles a TextView in place: it trims the text, applies a bold or normal asset typeface across
 * all of it, sets the color from a theme attribute and can change the size. A null TextView is
 * left alone.
 */
package app.callreport;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.widget.TextView;

import app.config13.ResourceUtils;

import app.core4.AppContext;
import strings.StringUtils;
import app.typeface.CustomTypefaceSpan;
import app.typeface.TypefaceCache;

public final class TextStyler {
    /**
     * itemStyleRes is resolved through ResourceUtils.getAttrValue to get the color, and a null
     * textSize keeps the current size.
     */
    public static final void applyStyle(TextView textView, boolean useBoldFont, int itemStyleRes, Float textSize) {
        if (textView != null) {
            // The new SpannableString is built from the plain trimmed string, so any spans on the
            // old text are dropped.
            String text = StringUtils.trim(textView.getText().toString()).toString();
            SpannableString spannableString = new SpannableString(text);
            Typeface typeface;
            if (useBoldFont) {
                // 2 % 19 is 2, so split is 17, and the asset path is joined from the two pieces of
                // the literal on each side of it.
                int split = 19 - 2 % 19;
                String head = "nts/font_bold.ttffo".substring(0, split);
                typeface = TypefaceCache.loadTypeface(AppContext.application.getAssets(), "nts/font_bold.ttffo".substring(split, 19).concat(head));
            } else {
                int split = 21 - 2 % 21;
                String head = "nts/font_normal.ttffo".substring(0, split);
                typeface = TypefaceCache.loadTypeface(AppContext.application.getAssets(), "nts/font_normal.ttffo".substring(split, 21).concat(head));
            }
            // The typeface span covers the whole text, from 0 to its length.
            spannableString.setSpan(new CustomTypefaceSpan(typeface), 0, spannableString.length(), 17);
            textView.setText(spannableString);
            textView.setTextColor(ResourceUtils.getAttrValue(itemStyleRes));
            if (textSize != null) {
                // TextView.setTextSize(float) reads the value in scaled pixels.
                textView.setTextSize(textSize.floatValue());
            }
        }
    }
}
