/*
 * Text view whose typeface comes from a FontStyle. The constructor reads one integer attribute,
 * finds the FontStyle whose attrValue matches it and applies that style through setDtFontStyle,
 * which also records it.
 */
package jalsazo.camvideo.live.lib_commons.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.cache5.FontStyle;

import styleables.DtStyleable;


public class DtTextView extends TextViewWrapper {
    public FontStyle dtFontStyle= FontStyle.Regular;
    public final FontStyle getDtFontStyle() {
        return dtFontStyle;
    }

    public final void setDtFontStyle(FontStyle fontStyle) {
        // The typeface is set before the field is updated, so a failure leaves the old style
        // recorded.
        setTypeface(fontStyle.resolve(getContext()));
        this.dtFontStyle = fontStyle;
    }

    public DtTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int fontStyleValue = 0;
        TypedArray ta;
        if (attrs != null) {
            ta = context.obtainStyledAttributes(attrs, DtStyleable.DtTextView);
            // Index 0 is the first attribute in the DtTextView styleable. A missing attribute or
            // null attrs leaves the value at 0.
            fontStyleValue = ta.getInt(0, 0);
            ta.recycle();
        }
        FontStyle fontStyle = null;
        for (FontStyle style : FontStyle.values()) {
            // Linear search over all enum constants; the first constant with a matching value
            // wins.
            if ((style.getAttrValue() == fontStyleValue)) {
                fontStyle = style;
                break;
            }
        }
        // Any value that matches no constant falls back to Regular.
        if (fontStyle == null) {
            fontStyle = FontStyle.Regular;
        }
        setDtFontStyle(fontStyle);
    }
}
