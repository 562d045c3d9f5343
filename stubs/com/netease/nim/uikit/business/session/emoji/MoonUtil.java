// draft: generated from the call sites
// Stand-in for com.netease.nim.uikit.business.session.emoji.MoonUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.business.session.emoji;

import android.text.Editable;
import android.widget.TextView;

public class MoonUtil {

    public static void expressionProcessor(Object context, TextView contentText, String content, int value) {
    }

    public static void replaceEmoticons(Object activity, Editable editable, int changeStart, int afterCount) {
    }
}
