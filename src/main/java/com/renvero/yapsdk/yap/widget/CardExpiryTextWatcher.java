/*
 * Reformats an expiry field after each edit. onTextChanged works out where the caret should land
 * and handles deletion of a '/'. afterTextChanged then rebuilds the text from its digits and
 * writes it back with setText. The two steps share state through the view's cursorPos and
 * formattedText fields.
 */
package com.renvero.yapsdk.yap.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class CardExpiryTextWatcher implements TextWatcher {

    public final CardExpiryEditView cardExpiryView;

    public CardExpiryTextWatcher(CardExpiryEditView cardExpiryView) {
        this.cardExpiryView = cardExpiryView;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // A multi-character change at offset 0 while the selection is at 0 is skipped, so
        // cursorPos is not recomputed for it.
        if (start == 0 && count > 1 && cardExpiryView.getSelectionStart() == 0) return;
        String originExpiry = cardExpiryView.getTextInterval();
        if (TextUtils.isEmpty(originExpiry)) return;
        if (before > 0 && count == 0) {
            cardExpiryView.cursorPos = start;
            if (TextUtils.isEmpty(cardExpiryView.formattedText)) return;
            String formatted = cardExpiryView.formattedText.replaceAll("/", "");
            // deleting a separator also deletes the digit before it
            if (originExpiry.equals(formatted)) {
                // Unchanged digits mean the removed character was a '/'. For "12/" with the slash
                // deleted at start 2, the digit at index 1 is also dropped, giving "1/", which the
                // next formatting pass turns into "1".
                StringBuilder builder = new StringBuilder(cardExpiryView.formattedText);
                builder.deleteCharAt(start - 1);
                cardExpiryView.cursorPos = start - 1;
                cardExpiryView.setText(builder.toString());
            }
        } else {
            // The caret skips the slash that is added after every second digit. Typing the second
            // digit gives start 1 and count 1, a sum of 2, so the caret goes to 3, right after
            // "12/".
            if ((start + count) % 2 == 0) cardExpiryView.cursorPos = start + count + 1;
            else cardExpiryView.cursorPos = start + count;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String content = cardExpiryView.getText() != null ? cardExpiryView.getText().toString() : null;
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String formattedText = "";
        if (!TextUtils.isEmpty(content)) {
            String digits = content.replaceAll("/", "");
            if (!TextUtils.isEmpty(digits)) {
                StringBuilder builder = new StringBuilder();
                // A '/' follows each even-numbered digit, so "1225" becomes "12/25/" before
                // trimming and "123" becomes "12/3".
                for (int i = 1; i <= digits.length(); i++) {
                    if (i % 2 == 0) {
                        builder.append(digits.charAt(i - 1));
                        builder.append("/");
                    } else {
                        builder.append(digits.charAt(i - 1));
                    }
                }
                // keep at most "MM/YY"
                if (builder.length() > 5)
                    builder.delete(5, builder.length());
                formattedText = builder.toString();
            }
        }
        // Stored before setText so that the nested watcher calls compare against the new value.
        cardExpiryView.formattedText = formattedText;
        // Writing back only when the text differs ends the recursion, because setText calls this
        // watcher again and the second pass finds nothing to change.
        if (!formattedText.equals(content)) {
            cardExpiryView.setText(formattedText);
            // Clamped because cursorPos can run past the trimmed text: typing after "12/34" sets
            // cursorPos to 7 while the text stays 5 long.
            cardExpiryView.setSelection(Math.min(cardExpiryView.cursorPos, formattedText.length()));
        }
    }
}
