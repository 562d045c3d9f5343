/*
 * Shows a hint line from a HintAttachment with no head image, reported to the base class as a
 * middle item. bindContentView copies the attachment's hint into the single text view.
 */
package app.chat.sharecard;

import android.widget.TextView;

import app.chat.attach.HintAttachment;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;

import jalsazo.camvideo.live.R;

public final class TipMessageViewHolder extends MsgViewHolderBase{

    public TextView contentText;

    public TipMessageViewHolder(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    @Override
    public final boolean isShowHeadImage() {
        return false;
    }

    @Override
    public final int getContentResId() {
        return R.layout.lh6;
    }

    @Override
    public final void inflateContentView() {
    contentText=(TextView)this.findViewById(R.id.iih);
    }

    @Override
    public final boolean isMiddleItem() {
        return true;
    }


    @Override
    public final void bindContentView() {
        if(message.getAttachment()==null) return;


        // Any non-null attachment of another type makes this cast throw ClassCastException. A null
        // attachment returns above and keeps the previous text.
        HintAttachment attachment = (HintAttachment) message.getAttachment();

        contentText.setText(attachment.getHint());
   }

}
