/*
 * Clickable span that hands its stored string to a callback when tapped and draws the link in the
 * cvb color without an underline.
 */
package app.chat.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.config13.ResourceUtils;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import jalsazo.camvideo.live.R;

public final class TextLinkSpan extends ClickableSpan {
    public final String data;
    public final Function1<String, Unit> onClick;

    public TextLinkSpan(String data, StringCallback onAction) {
        this.onClick = onAction;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        String str = data;
        // A null string is passed on as the empty string, so the callback never receives null.
        if (str == null) {
            str = "";
        }
        this.onClick.invoke(str);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // These settings follow the super call, so they override its default link color and
        // underline.
        ds.setColor(ResourceUtils.getAttrValue(R.color.cvb));
        ds.setUnderlineText(false);
    }
}
