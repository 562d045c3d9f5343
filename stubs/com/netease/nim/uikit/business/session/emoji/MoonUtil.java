// Stand-in for com.netease.nim.uikit.business.session.emoji.MoonUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.business.session.emoji;

import android.text.Editable;
import android.widget.TextView;

// The project holds no emoticon set, so no text is turned into emoticon images: the text is shown
// as it is.
public class MoonUtil {

    public static void expressionProcessor(Object context, TextView contentText, String content, int value) {
        if (contentText != null) {
            contentText.setText(content);
        }
    }

    public static void replaceEmoticons(Object activity, Editable editable, int changeStart, int afterCount) {
        // No emoticon set: the edited text stays as typed.
    }
}
