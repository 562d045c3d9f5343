// Stand-in for com.netease.nim.uikit.business.session.emoji.EmoticonPickerView of the NetEase NIM
// UIKit (not served by any registry), with the members that the project calls. Plain: the UIKit's
// emoji and sticker pages are not here, so the view stays empty; it keeps the listener it is shown for.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmoticonPickerView extends LinearLayout {
    private IEmoticonSelectedListener listener;

    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the picker; picks are reported to the listener. */
    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
    }

    public IEmoticonSelectedListener getListener() {
        return listener;
    }
}
