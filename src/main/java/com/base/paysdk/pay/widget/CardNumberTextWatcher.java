/*
 * Keeps a card number formatted in groups of four digits separated by "-". For each edit,
 * onTextChanged first computes the desired caret and stores it in the view's cursorPosition. Then
 * afterTextChanged rebuilds the grouped text, records it in formattedText, rewrites the field and
 * places the caret. Backspacing over a dash is detected by comparing the digits against
 * formattedText.
 */
package com.base.paysdk.pay.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import codec.StringDecoder;

public final class CardNumberTextWatcher implements TextWatcher {

    public final CardNumberEditView cardNumberView;

    public CardNumberTextWatcher(CardNumberEditView cardNumberEditView) {
        this.cardNumberView = cardNumberEditView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        CardNumberEditView elem = cardNumberView;
        String number = "";
        if (elem.getText() != null) {
            number = elem.getText().toString();
        }

        if (TextUtils.isEmpty(number)) {
            return;
        }

        String newText = "";
        if (!TextUtils.isEmpty(number)) {
            // Strips the separators so grouping always starts again from bare digits.
            String digits = number.replaceAll(StringDecoder.decode("-"), StringDecoder.decode(""));
            if (TextUtils.isEmpty(digits)) {
                newText = StringDecoder.decode("");
            } else {
                StringBuilder builder = new StringBuilder();
                for (int idx = 1, maxIdx = digits.length(); idx <= maxIdx; idx ++) {
                    // A dash goes after every fourth digit except the last one. "12345678" becomes
                    // "1234-5678" and "1234" stays "1234" with no trailing dash.
                    if (idx % 4 == 0 && idx != maxIdx) {
                        builder.append(digits.charAt(idx - 1));
                        builder.append("-");
                    } else {
                        builder.append(digits.charAt(idx - 1));
                    }
                }
                newText = builder.toString();
            }
        }

        cardNumberView.formattedText = newText;
        // setText fires this watcher again, and this equality check is what ends that re-entry
        // once the text is already formatted.
        if (newText.equals(number)) {
            return;
        }
        cardNumberView.setText(newText);
        // Clamped because a caret computed before reformatting can be past the end of a shorter
        // result.
        int cursorPos = Math.min(cardNumberView.cursorPosition, newText.length());
        cardNumberView.setSelection(cursorPos);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Ignores a multi-character change that starts at 0 while the selection is at 0, such as a
        // whole-text replacement. This way cursorPosition keeps the value computed for the user's
        // own edit.
        if (start == 0 && count > 1 && cardNumberView.getSelectionStart() == 0) {
            return;
        }

        String text = cardNumberView.getTextTrim();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (before > 0 && count == 0) {
            cardNumberView.cursorPosition = start;

            if (TextUtils.isEmpty(cardNumberView.formattedText)) {
                return;
            }

            // Equal digits mean the deleted character was a dash. With "1234-5", deleting the dash
            // at index 4 removes index 3 from the stored text, giving "123-5" with the caret at 3.
            // The next pass reformats that to "1235".
            String newText = cardNumberView.formattedText.replaceAll("-", "");
            if (text.equals(newText)) {
                StringBuilder builder = new StringBuilder(cardNumberView.formattedText);
                builder.deleteCharAt(start - 1);
                cardNumberView.cursorPosition = start - 1;
                cardNumberView.setText(builder.toString());
            }
        } else {
            // Reaching index 5, 10 and so on means a dash will be inserted before the caret.
            // Typing the fifth digit after "1234" gives 4 + 1 = 5, so the caret goes to 6, the end
            // of "1234-5".
            if ((start + count) % 5 == 0) {
                cardNumberView.cursorPosition = start + count + 1;
            } else {
                cardNumberView.cursorPosition = start + count;
            }
        }
    }
}
