/*
 * Card-number input that attaches a CardNumberTextWatcher. The watcher groups the digits in fours
 * separated by '-' and stores cursorPos and formattedText back here. getTextTrim returns the
 * digits without dashes, or an empty string when there is no text.
 */
package com.renvero.yapsdk.yap.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;

public class CardNumberEditView extends EditTextWrapper {

    public static final int DEFAULT_CURSOR = 0;

    public int cursorPos;
    public String formattedText;

    public CardNumberEditView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new CardNumberTextWatcher(this));
    }

    public String getTextTrim() {
        String result = "";
        Editable editable = getText();
        if (editable != null) {
            result = editable.toString().replaceAll("-", "");
        }
        return result;
    }

    public void setTextChangeListener(TextChangeListener listener) {
    }

    public interface TextChangeListener {

    }
}
