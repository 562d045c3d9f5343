/*
 * Clickable span tied to one chat user. On a tap it logs with the host adapter's tag, reads the
 * uid from its NimChatUserInfo, and forwards the uid to the callback. Its text uses the cvb color
 * without an underline.
 */
package app.chat.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.dispatch.StringHelper;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo;

public final class UserIdClickSpan extends ClickableSpan {
    public final NimChatUserInfo userInfo;
    public final Function1<String, Unit> onUidClick;
    public final RoomMessageAdapter host;

    public UserIdClickSpan(RoomMessageAdapter host, StringForwarder onUidClick, NimChatUserInfo userInfo) {
        this.host = host;
        this.onUidClick = onUidClick;
        this.userInfo = userInfo;
    }

    @Override
    public final void onClick(View v) {
        String tag = Logger2.logTag;
        String sa = host.logTag;
        StringHelper.logSubstring(" span clickon", 11, 13, " span clickon".substring(0, 11), sa);
        // The uid is read at click time, not when the span is built, so the callback gets the
        // value the user info holds at that moment.
        String uid = this.userInfo.getUid();
        this.onUidClick.invoke(uid);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The super call runs first so that the color and underline settings below take effect
        // over its defaults.
        super.updateDrawState(ds);
        ds.setColor(ResourceUtils.getAttrValue(R.color.cvb));
        ds.setUnderlineText(false);
    }
}
