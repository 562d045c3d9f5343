/*
 * Expiry-date input that attaches its own CardExpiryTextWatcher. The watcher keeps the text
 * formatted as MM/YY and writes cursorPos and formattedText back into this view. getTextInterval
 * strips the slashes, while getMonth and getYear split on '/' and return a part only when it is
 * exactly two characters long.
 */
package com.renvero.yapsdk.yap.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.jalsazo.lib.images.wrapper.EditTextWrapper;

import jalsazo.camvideo.live.R;

public class CardExpiryEditView extends EditTextWrapper {

    public static final int DEFAULT_CURSOR = 0;

    /**
     * Both fields are written by the watcher: cursorPos is where the caret goes after
     * reformatting, and formattedText is the last formatted string.
     */
    public int cursorPos;
    public String formattedText;

    public CardExpiryEditView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new CardExpiryTextWatcher(this));
    }

    private String[] getTextWithoutInterval(){
        String[] texts = null;
        Editable editable = super.getText();
        if(editable != null){
            String content = editable.toString();
            if(TextUtils.isEmpty(content)) return texts;
            texts = content.split("/");
        }
        return texts;
    }

    public String getMonth(){
        String[] texts = getTextWithoutInterval();
        // A part after the slash is needed: "12/" splits into just ["12"], so the month stays null
        // until a year digit is typed.
        return texts != null && texts.length > 1 && texts[0] != null
                && texts[0].length() == 2 ? texts[0] : null;
    }

    public String getTextInterval() {
        return getText() != null ? getText().toString().replaceAll("/", ""): null;
    }

    public String getYear(){
        String[] texts = getTextWithoutInterval();
        return texts != null && texts.length > 1 && texts[1] != null && texts[1].length() == 2
                ? getResources().getString(R.string.r2d, texts[1]) : null;
    }

    public void setTextChangeListener(TextChangeListener listener) {
    }

    public interface TextChangeListener {

    }
}
