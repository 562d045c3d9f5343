/*
 * Clickable text span that logs through the host adapter's tag when tapped and then runs its
 * stored no-argument callback. It draws its text in the cvb color and removes the default
 * underline.
 */
package app.chat.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.dispatch.StringHelper;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import jalsazo.camvideo.live.R;

public final class ClickActionSpan extends ClickableSpan {
    public final Function0<Unit> onClick;
    public final RoomMessageAdapter host;

    public ClickActionSpan(RoomMessageAdapter host, UserIdCallback onAction) {
        this.host = host;
        this.onClick = onAction;
    }

    @Override
    public final void onClick(View v) {
        String tag = Logger2.logTag;
        String sa = host.logTag;
        StringHelper.logSubstring(" span clickon", 11, 13, " span clickon".substring(0, 11), sa);
        // The callback runs after the log call, so if logging throws, the action never runs.
        this.onClick.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The super call runs first so that the color and underline set below replace the defaults
        // it puts on the paint.
        super.updateDrawState(ds);
        ds.setColor(ResourceUtils.getAttrValue(R.color.cvb));
        ds.setUnderlineText(false);
    }
}
