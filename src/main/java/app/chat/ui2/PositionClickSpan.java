/*
 * Makes a tappable text span for one chat row. On tap it logs the row position, then passes the
 * row's TextFlagItem and that position to the adapter's data-binding callback. It also draws the
 * span text in a fixed color with no underline.
 */
package app.chat.ui2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.chat.item.TextFlagItem;

import kotlin.jvm.functions.Function2;

import logging.ComboLogger;

import jalsazo.camvideo.live.R;

import app.flags.StringAppender;

import app.config13.Logger2;
import app.config13.ResourceUtils;

public final class PositionClickSpan extends ClickableSpan {
    public final PrivateRoomChatAdapter adapter;
    public final TextFlagItem item;
    public final int position;

    /**
     * The position is captured once and stored in a final field, so the span keeps reporting this
     * index even if rows later move.
     */
    public PositionClickSpan(int i, PrivateRoomChatAdapter privateRoomChatAdapter, TextFlagItem textFlagItem) {
        this.position = i;
        this.adapter = privateRoomChatAdapter;
        this.item = textFlagItem;
    }

    @Override
    public void onClick(View view) {
        String prefix = Logger2.PREFIX;
        String head = "ivateRoomChatAdapterPr".substring(0, 20);
        String tag = "ivateRoomChatAdapterPr".substring(20, 22).concat(head);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendParts("tGuessJoinText position=ge", 24, 26, "tGuessJoinText position=ge".substring(0, 24), builder);
        int position = this.position;
        ComboLogger.logAppended(builder, position, tag);
        // The callback is read at click time, so a callback set on the adapter after the span was
        // built still gets clicks. When no callback is set, a tap only writes the log line.
        Function2 function2 = this.adapter.getDataBindingCallback();
        if (function2 != null) {
            function2.invoke(this.item, Integer.valueOf(position));
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // ClickableSpan's default drawing applies the link color and an underline; setting the
        // color after super and turning off the underline replaces both.
        textPaint.setColor(ResourceUtils.getColor(R.color.cvb));
        textPaint.setUnderlineText(false);
    }
}
