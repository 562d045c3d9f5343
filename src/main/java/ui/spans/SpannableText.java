/*
 * SpannableString that accepts null text, and whose applyStyle covers the whole current text with
 * one span.
 */
package ui.spans;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

// ✅ Spannable 装饰工具类
public final class SpannableText extends SpannableString {


    public SpannableText(CharSequence string) {
        // Null becomes the empty string, so length() returns 0 instead of failing.
        super(string != null ? string : "");
    }

    public void applyStyle(CharacterStyle span) {

        // Exclusive at both ends, so the span marks exactly the characters from 0 to length.
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

        int length = length();
        if (length >= 0) {
            setSpan(span, 0, length, flags);
        }
    }

}
