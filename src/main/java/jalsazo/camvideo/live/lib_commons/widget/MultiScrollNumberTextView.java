/*
 * Shows a string as a horizontal row of rolling digit views, one view per character.
 * setTextAnimated first grows or shrinks the row at its front to match the new length. It then
 * styles each view, hands it its character and asks it to animate when requested. The style fields
 * are read only inside setTextAnimated, so a change takes effect at the next call. The last
 * applied string is kept in currentText, which getCount parses as an integer.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;

import app.typeface.TypefaceCache;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.config13.Logger2;

import app.core4.AppContext;

import strings.StringDecoder;

public final class MultiScrollNumberTextView extends LinearLayoutWrapper {
    /**
     * Mirrors the child views in layout order; index i holds the view for character i of the
     * current text.
     */
    public final ArrayList<ScrollNumberTextView> scrollNumberViews = new ArrayList<>();
    public float textSize = 28.0F;
    public int textColor = Color.parseColor(StringDecoder.decode("fffff#f"));
    public boolean textBold = true;
    public String currentText = StringDecoder.decode("");
    public String textTypeface = StringDecoder.decode("nts/Figtree-BlackItalic.ttffo");

    public final String getCurrentText() {
        return currentText;
    }

    public final void setCurrentText(String str) {
        currentText = str;
    }

    public final float getTextSize() {
        return textSize;
    }

    public final void setTextSize(float f) {
        textSize = f;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final void setTextColor(int i) {
        textColor = i;
    }

    public final boolean getTextBold() {
        return textBold;
    }

    public final void setTextBold(boolean z) {
        textBold = z;
    }

    public final String getTextTypeface() {
        return textTypeface;
    }

    public final void setTextTypeface(String str) {
        textTypeface = str;
    }

    /**
     * Returns 0 when currentText does not parse as an int, for example when it holds non-digit
     * characters or overflows.
     */
    public final int getCount() {
        Integer parsed = StringsKt.toIntOrNull(currentText);
        return parsed != null ? parsed.intValue() : 0;
    }

    /**
     * Runs on every setTextAnimated call, so views kept from an earlier call also pick up a
     * changed size, colour or typeface.
     */
    private final void setTextStyle(ScrollNumberTextView scrollNumberTextView) {
        scrollNumberTextView.setTextSize(textSize);
        scrollNumberTextView.setTextColor(textColor);
        Context context = AppContext.application;
        // The typeface is looked up by the asset path in textTypeface, using the application
        // context's assets rather than this view's context.
        scrollNumberTextView.setTypeface(TypefaceCache.loadTypeface((context == null ? null : context).getAssets(), textTypeface));
    }

    public final void setTextAnimated(String str, boolean z) {
        String str2 = Logger2.logTag;
        Logger2.logDebug(StringDecoder.decode("ltiScrollNumberTextViewMu"), StringDecoder.decode("rgetText=ta") + str + StringDecoder.decode("withAnim=, ") + z);
        // Empty input changes nothing: the views and currentText stay as they were.
        if (str.length() == 0) {
            return;
        }
        if (str.length() > this.scrollNumberViews.size()) {
            int size = this.scrollNumberViews.size();
            int length = str.length();
            if (size < length) {
                while (true) {
                    ScrollNumberTextView scrollNumberTextView = new ScrollNumberTextView(getContext(), null, 0);
                    // New views go in at index 0 of both the list and the layout, so extra digits
                    // appear on the left. Starting from 2 views, text of length 4 makes this loop
                    // run twice.
                    this.scrollNumberViews.add(0, scrollNumberTextView);
                    addView(scrollNumberTextView, 0);
                    if (size + 1 >= length) {
                        break;
                    } else {
                        size++;
                    }
                }
            }
        } else if (str.length() < this.scrollNumberViews.size()) {
            // Removes views from the start until the list is as long as the text.
            int length2 = str.length();
            int size2 = this.scrollNumberViews.size();
            if (length2 < size2) {
                while (true) {
                    ScrollNumberTextView scrollNumberTextView2 = CollectionsKt.removeFirstOrNull(this.scrollNumberViews);
                    if (scrollNumberTextView2 != null) {
                        removeView(scrollNumberTextView2);
                    }
                    // The counter runs from the text length up to the list size, so exactly size
                    // minus length views are removed. From 5 views and text of length 3, it runs
                    // twice.
                    if (length2 + 1 >= size2) {
                        break;
                    } else {
                        length2++;
                    }
                }
            }
        }
        // Walks from the last character to the first. After resizing, the list size equals the
        // text length, so every index is valid.
        int length3 = str.length() - 1;
        if (-1 < length3) {
            while (true) {
                setTextStyle(this.scrollNumberViews.get(length3));
                this.scrollNumberViews.get(length3).setText(String.valueOf(str.charAt(length3)));
                // setText must come first, because updateDigit reads the view's current text to
                // choose the digit.
                this.scrollNumberViews.get(length3).updateDigit(z);
                if (length3 + -1 < 0) {
                    break;
                } else {
                    length3--;
                }
            }
        }
        this.currentText = str;
    }

    public MultiScrollNumberTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MultiScrollNumberTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // 0 is LinearLayout.HORIZONTAL, which lays the digits side by side.
        setOrientation(0);
    }
}
