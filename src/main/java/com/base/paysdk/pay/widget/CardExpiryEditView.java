/*
 * An EditText for a card expiry typed as MM/YY; an ExpiryTextWatcher attached in the constructor
 * reformats the text as the user types. The watcher and the view share cursorPosition and
 * formattedText. The watcher writes both fields, and each edit reads them back to restore the
 * caret. getMonth and getYear read the slash-separated parts. Each returns a part only when it has
 * exactly two characters.
 */
package com.base.paysdk.pay.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;

import jalsazo.camvideo.live.R;

public class CardExpiryEditView extends EditTextWrapper {

    public static final int ZERO = 0;
    /**
     * Caret index that the watcher computes in onTextChanged and applies after reformatting in
     * afterTextChanged.
     */
    public int cursorPosition;
    /**
     * Last text written by the watcher's formatting, used to detect when a backspace removed only
     * a slash.
     */
    public String formattedText;

    public interface ExpiryChangeListener {

    }

    public CardExpiryEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 输入监听
        addTextChangedListener(new ExpiryTextWatcher(this));
    }

    public void setTextChangeListener(ExpiryChangeListener listener) {

    }

    /**
     * 获取月份
     */
    public String getMonth() {
        // Returns a value only when there is a second part too. "12/" splits to just ["12"]
        // because split drops trailing empty strings, so it yields null even though the month is
        // complete.
        String[] split = getTextWithoutInterval();
        if (split != null && split.length > 1) {
            String str = split[0];
            if (str != null && str.length() == 2) {
                return str;
            }
        }
        return null;
    }

    /**
     * 获取年份
     */
    public String getYear() {
        String[] split = getTextWithoutInterval();
        if (split != null && split.length > 1) {
            String str = split[1];
            if (str != null && str.length() == 2) {
            	// The two-digit year is passed as the format argument to the string resource
            	// R.string.rrd.
            	return getResources().getString(R.string.rrd, str);
            }
        }
        return null;
    }

    public String getTextInterval() {
        Editable editable = getText();
        if (editable != null) {
            // Returns the text with every "/" removed, e.g. "12/25" becomes "1225".
            return editable.toString().replaceAll("/", "");
        }
        return null;
    }

    /**
     * @return 输入框的文本，以 “/” 分割成字符串数组
     */
    private String[] getTextWithoutInterval() {
        Editable editable = super.getText();
        if (editable != null) {
            String expiry = editable.toString();
            if (TextUtils.isEmpty(expiry)) {
                return null;
            }
            return expiry.split("/");
        }
        return null;
    }

}
