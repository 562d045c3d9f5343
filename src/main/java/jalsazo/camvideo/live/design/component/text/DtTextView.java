/*
 * Gives a TextView one of five font styles. The style comes from an XML integer attribute at
 * construction, or is set later through setDtFontStyle. Both paths end in setDtFontStyle, which
 * applies the resolved typeface and then records the style in the public fontStyle field.
 */
package jalsazo.camvideo.live.design.component.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.cache5.FontStyle;
import app.core3.StyleableIds;

public class DtTextView extends TextViewWrapper {

    public static final int DEFAULT_FONT_INDEX = 0;

    /**
     * Starts as Regular. Writing this field directly leaves the typeface unchanged; only
     * setDtFontStyle applies it.
     */
    public FontStyle fontStyle = FontStyle.Regular;

    //region Constructors

    public DtTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int fontIndex = DEFAULT_FONT_INDEX;

        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(
                    attrs,
                    StyleableIds.DT_TEXT_VIEW);

            // Reads index 0 of the styled array, then recycles the array, which must not be read
            // after that. With null attrs the index stays 0.
            fontIndex = arr.getInt(
                    0,
                    DEFAULT_FONT_INDEX);

            arr.recycle();
        }

        FontStyle fontStyle;

        // Index 0 and any value outside 1 to 4 map to Regular; for example, 7 gives Regular.
        switch (fontIndex) {
            case 1:
                fontStyle = FontStyle.Bold;
                break;
            case 2:
                fontStyle = FontStyle.BlackItalic;
                break;
            case 3:
                fontStyle = FontStyle.Medium;
                break;
            case 4:
                fontStyle = FontStyle.ExtraBold;
                break;
            default:
                fontStyle = FontStyle.Regular;
                break;
        }

        this.setDtFontStyle(fontStyle);
    }
    //endregion

    //region Public Method

    public final FontStyle getDtFontStyle() {
        return this.fontStyle;
    }


    public final void setDtFontStyle(FontStyle fontStyle) {
        // The typeface is applied before the field is stored, so if resolve throws, the field
        // keeps its previous style.
        this.setTypeface(
                fontStyle.resolve(this.getContext()));
        this.fontStyle = fontStyle;
    }

    //endregion
}
