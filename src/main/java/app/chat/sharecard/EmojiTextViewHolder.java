/*
 * Binds a text bubble that holds the original message text and, when present, a translation shown
 * together with a decoration view. bindContentView first sets the bubble background, padding and
 * text colours by message direction. It then renders both texts through MoonUtil's emoji
 * processing, and finally wires click, link and long-click handling on the content text. The
 * attachment is cast to TranslatedTextAttachment, so only messages carrying that attachment, or
 * none, can be bound.
 */
package app.chat.sharecard;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.attach.TranslatedTextAttachment;
import app.ui3.ShareClickListener;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.base.common.util.ContextUtil;
import com.netease.nim.base.common.util.ScreenUtil;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import jalsazo.camvideo.live.R;

public final class EmojiTextViewHolder extends MsgViewHolderBase {


    public TextView contentText;

    public TextView attachmentText;

    public View decorView;

    public LinearLayout bubbleLayout;

    public EmojiTextViewHolder(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    @Override
    public final void inflateContentView() {
        bubbleLayout = (LinearLayout)findViewById(R.id.iqq);

        contentText= (TextView)findViewById(R.id.i_d);
        attachmentText= (TextView)findViewById(R.id.iiy);
        decorView= findViewById(R.id.iql);
    }

    @Override
    public final void bindContentView() {
        if (isReceivedMessage()){
            bubbleLayout.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            // Received bubbles get 15dp of padding on the left and 10dp on the right. Sent bubbles
            // mirror this, and both use 8dp at top and bottom.
            bubbleLayout.setPadding(ScreenUtil.dip2px(15),ScreenUtil.dip2px(8),ScreenUtil.dip2px(10),ScreenUtil.dip2px(8));
            String colorPart = "33333#3".substring(0, 5);
            // The colour string is put together from two slices of one literal and parsed by
            // Color.parseColor, which throws IllegalArgumentException on an invalid colour string.
            // The same colour goes to both texts and their links.
            int leftTextColor = Color.parseColor("33333#3".substring(5, 7).concat(colorPart));
            contentText.setTextColor(leftTextColor);
            attachmentText.setTextColor(leftTextColor);
            contentText.setLinkTextColor(leftTextColor);
            attachmentText.setLinkTextColor(leftTextColor);
            decorView.setBackgroundResource(R.drawable.gmp);
        } else {
            bubbleLayout.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bubbleLayout.setPadding(ScreenUtil.dip2px(10),ScreenUtil.dip2px(8),ScreenUtil.dip2px(15),ScreenUtil.dip2px(8));
            // -1 is 0xFFFFFFFF as an ARGB int, which is opaque white, used for the text and links
            // of sent bubbles.
            contentText.setTextColor(-1);
            attachmentText.setTextColor(-1);
            contentText.setLinkTextColor(-1);
            attachmentText.setLinkTextColor(-1);
            decorView.setBackgroundResource(R.drawable.gmm);
        }


        // A non-null attachment of any other type makes this cast throw ClassCastException. A null
        // attachment passes and is handled below.
        TranslatedTextAttachment attachment = (TranslatedTextAttachment) message.getAttachment();

        MoonUtil.expressionProcessor(ContextUtil.getContext(),contentText, message.getContent(), 0);

        // A null or empty translation hides both the decoration view and the translation text, so
        // a recycled view does not show a stale translation.
        String translate = attachment != null ? attachment.getTranslate() : null;
        if (translate == null || translate.length() == 0) {
            decorView.setVisibility(View.GONE);
            attachmentText.setVisibility(View.GONE);
        } else {
            decorView.setVisibility(View.VISIBLE);
            attachmentText.setVisibility(View.VISIBLE);
            MoonUtil.expressionProcessor(ContextUtil.getContext(),attachmentText, attachment.getTranslate(), 0);
        }

        contentText.setOnClickListener(new ShareClickListener(this,5));

        // LinkMovementMethod lets link spans in the processed text receive taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        // longClickListener is inherited from the base class, so the text shares the holder's
        // long-click handling.
        contentText.setOnLongClickListener(longClickListener);


    }

    @Override
    public final int getContentResId() {
        return R.layout.l_7;
    }
}
