/*
 * Shows a count inside a small centred badge. The badge is a single padded text view created in
 * the constructor, and setData replaces its text and background.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import logging.ComboLogger;

import app.flags.StringAppender;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.config13.ResourceUtils;

import app.config13.Logger2;

import app.kv.ViewUtils;

import jalsazo.camvideo.live.R;

public final class RedDotView extends FrameLayoutWrapper {
    public final TextViewWrapper badgeText;

    public final void setData(int number) {
        String text;
        // Counts above 999 are shown as a fixed capped label, built from the literal's last two
        // characters followed by its first two.
        if (number > 999) {
            String head = "9+99".substring(0, 2);
            text = "9+99".substring(2, 4).concat(head);
        } else {
            text = String.valueOf(number);
        }
        badgeText.setText(text);
        // The lines below only assemble a tag and message from the literals and log the number;
        // they do not affect the display.
        String str = Logger2.logTag;
        String tagTail = "dDotViewRe".substring(0, 8);
        String tag = "dDotViewRe".substring(8, 10).concat(tagTail);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("tData number=se", 13, 15, "tData number=se".substring(0, 13), builder);
        ComboLogger.appendAndLog(builder, number, tag);
        // Any number above 9, including the capped case, gets a different background from 0 to 9
        // and from negative values.
        badgeText.setBackgroundResource(number > 9 ? R.drawable.de9 : R.drawable.de4);
    }

    public RedDotView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RedDotView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The badge text is 11 sp, centred, with 5 dp of horizontal padding and a colour read
        // through ResourceUtils.
        badgeText = new TextViewWrapper(context);
        badgeText.setTextColor(ResourceUtils.getAttrValue(R.color.fmr));
        badgeText.setTextSize(11.0f);
        badgeText.setPadding((int) ViewUtils.intDpToPx(5), 0, (int) ViewUtils.intDpToPx(5), 0);
        badgeText.setGravity(Gravity.CENTER);
        addView(badgeText);
        String str = Logger2.logTag;
        String tagTail = "dDotViewRe".substring(0, 8);
        String tag = "dDotViewRe".substring(8, 10).concat(tagTail);
        StringBuilder builder = new StringBuilder();
        // Logs the badge's initial text, which is empty until setData runs.
        StringAppender.appendRotated("it in", 3, 5, "it in".substring(0, 3), builder);
        Logger2.logDebug(tag, builder.append(badgeText.getText()).toString());
    }
}
