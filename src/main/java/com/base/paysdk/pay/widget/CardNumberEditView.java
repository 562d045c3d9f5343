/*
 * An EditText for card numbers; a CardNumberTextWatcher attached in the constructor groups digits
 * with dashes as the user types. cursorPosition and formattedText are written and read by that
 * watcher. getTextTrim gives the bare digits.
 */
package com.base.paysdk.pay.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;

/**
 * 输入框
 */
public class CardNumberEditView extends EditTextWrapper {
    public static final int ZERO = 0;
    public int cursorPosition;
    public String formattedText;

    public interface NumberChangeListener {

    }

    public CardNumberEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 输入监听
        addTextChangedListener(new CardNumberTextWatcher(this));
    }

    /**
     * @return 输入框中的字符串（去掉“-”）
     */
    public String getTextTrim() {
        Editable editable = getText();
        // Starts as "" so a null Editable yields an empty string rather than null.
        String number = "";
        if (editable != null) {
            String str = editable.toString();
            number = str.replaceAll("-", "");
        }
        return number;
    }

    public void setTextChangeListener(NumberChangeListener listener) {

    }
}
