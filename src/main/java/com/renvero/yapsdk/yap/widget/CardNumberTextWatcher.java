/*
 * Groups card-number digits in blocks of four separated by '-' as the user types. onTextChanged
 * sets the caret target in the view's cursorPos and handles deletion of a dash. afterTextChanged
 * rebuilds the text from its digits and writes it with setText, which calls this watcher again.
 * The view's formattedText field carries the last result between these calls.
 */
package com.renvero.yapsdk.yap.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class CardNumberTextWatcher implements TextWatcher {

    public final CardNumberEditView cardNumberView;

    public CardNumberTextWatcher(CardNumberEditView cardNumberView) {
        this.cardNumberView = cardNumberView;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (start == 0 && count > 1 && cardNumberView.getSelectionStart() == 0) return;
        String originNumber = cardNumberView.getTextTrim();
        if (TextUtils.isEmpty(originNumber)) return;
        if (before > 0 && count == 0) {
            cardNumberView.cursorPos = start;
            if (TextUtils.isEmpty(cardNumberView.formattedText)) return;
            String formatted = cardNumberView.formattedText.replaceAll("-", "");
            // deleting a separator also deletes the digit before it
            if (originNumber.equals(formatted)) {
                // Unchanged digits mean a '-' was removed. For "1234-5" with the dash at index 4
                // deleted, the digit at index 3 goes too, leaving "123-5", which is regrouped to
                // "1235".
                StringBuilder builder = new StringBuilder(cardNumberView.formattedText);
                builder.deleteCharAt(start - 1);
                cardNumberView.cursorPos = start - 1;
                cardNumberView.setText(builder.toString());
            }
        } else {
            // Typing the fifth digit gives start 4 and count 1, a sum of 5, so the caret jumps to
            // 6, past the dash in "1234-5".
            if ((start + count) % 5 == 0) cardNumberView.cursorPos = start + count + 1;
            else cardNumberView.cursorPos = start + count;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Editable editable = cardNumberView.getText();
        String content;
        if (editable != null) {
            content = cardNumberView.getText().toString();
        } else {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String formattedText = "";
        if (!TextUtils.isEmpty(content)) {
            String number = content.replaceAll("-", "");
            if (!TextUtils.isEmpty(number)) {
                StringBuilder builder = new StringBuilder();
                for (int i = 1; i <= number.length(); i++) {
                    // No dash follows the final digit, so "12345678" becomes "1234-5678" and
                    // "1234" stays as it is; the length is never capped.
                    if (i % 4 == 0 && i != number.length()) {
                        builder.append(number.charAt(i - 1));
                        builder.append("-");
                    } else {
                        builder.append(number.charAt(i - 1));
                    }
                }
                formattedText = builder.toString();
            }
        }
        cardNumberView.formattedText = formattedText;
        // Only text that differs is written back, which stops setText from calling this watcher
        // again without end.
        if (!formattedText.equals(content)) {
            cardNumberView.setText(formattedText);
            cardNumberView.setSelection(Math.min(cardNumberView.cursorPos, formattedText.length()));
        }
    }
}
