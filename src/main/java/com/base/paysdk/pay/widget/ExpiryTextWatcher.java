/*
 * Keeps a card expiry formatted as digit pairs separated by "/" and capped at five characters.
 * First, onTextChanged computes the caret the view should get and stores it in the view's
 * cursorPosition. Then afterTextChanged rebuilds the text, saves it in formattedText, writes it
 * back and restores the caret. A backspace that removes only a slash is detected by comparing the
 * digits with formattedText. In that case the digit before the slash is removed as well.
 */
package com.base.paysdk.pay.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import codec.StringDecoder;

public final class ExpiryTextWatcher implements TextWatcher {

    public final CardExpiryEditView expiryView;

    public ExpiryTextWatcher(CardExpiryEditView expiryEditView) {
        this.expiryView = expiryEditView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 无需处理
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = null;
        CardExpiryEditView elem = expiryView;
        if (elem.getText() != null) {
            text = elem.getText().toString();
        }

        if (TextUtils.isEmpty(text)) {
            return;
        }

        String newText = "";
        if (!TextUtils.isEmpty(text)) {
            // Removes the slashes so pairing always restarts from the bare digits.
            String digits = text.replaceAll(StringDecoder.decode("/"), StringDecoder.decode(""));

            if (TextUtils.isEmpty(digits)) {
                newText = StringDecoder.decode("");
            } else {
                StringBuilder builder = new StringBuilder();

                for (int idx = 1, maxIdx = digits.length(); idx <= maxIdx; ++idx) {
                    // A slash follows every second digit, including the last one. "12" becomes
                    // "12/", which moves the caret past the separator as soon as the month is
                    // complete.
                    if (idx % 2 == 0) {
                        builder.append(digits.charAt(idx - 1));
                        builder.append("/");
                    } else {
                        builder.append(digits.charAt(idx - 1));
                    }
                }
                // The cap keeps "MM/YY" and drops the rest. "1225" builds "12/25/" and "12345"
                // builds "12/34/5", and both are cut to five characters.
                if (builder.length() > 5) {
                    newText = builder.substring(0, 5);
                } else {
                    newText = builder.toString();
                }
            }
        }

        expiryView.formattedText = newText;
        // Stops the loop that setText would otherwise start, since rewriting the text calls this
        // watcher again.
        if (newText.equals(text)) {
            return;
        }
        expiryView.setText(newText);
        // Clamped so a caret computed before truncation cannot exceed the new length.
        int cursorPos = Math.min(expiryView.cursorPosition, newText.length());
        expiryView.setSelection(cursorPos);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skips a multi-character change starting at 0 with the selection at 0, so a whole-text
        // replacement does not overwrite the caret saved for the user's edit.
        if (start == 0 && count > 1 && expiryView.getSelectionStart() == 0) {
            return;
        }

        String text = expiryView.getTextInterval();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (before > 0 && count == 0) {
            expiryView.cursorPosition = start;
            if (TextUtils.isEmpty(expiryView.formattedText)) {
                return;
            }

            // Matching digits mean only a slash was deleted. With "12/", deleting the slash at
            // index 2 removes index 1, giving "1/" with the caret at 1. The next pass reformats
            // that to "1".
            String newText = expiryView.formattedText.replaceAll("/", "");
            if (text.equals(newText)) {
                StringBuilder builder = new StringBuilder(expiryView.formattedText);
                builder.deleteCharAt(start - 1);
                expiryView.cursorPosition = start - 1;
                expiryView.setText(builder.toString());
            }
        } else {
            // An even end index means a slash will follow the caret. Typing the second digit gives
            // 1 + 1 = 2, so the caret goes to 3, after "12/".
            if ((start + count) % 2 == 0) {
                expiryView.cursorPosition = start + count + 1;
            } else {
                expiryView.cursorPosition = start + count;
            }
        }

    }
}
