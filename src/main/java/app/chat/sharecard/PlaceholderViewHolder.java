/*
 * Base holder for messages drawn with a fixed placeholder layout. Subclasses such as
 * BlankMessageViewHolder inherit its final layout id, view lookup and binding.
 */
package app.chat.sharecard;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;

import jalsazo.camvideo.live.R;

public  class PlaceholderViewHolder extends MsgViewHolderBase {

    public TextView placeholderText;

    public PlaceholderViewHolder(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    @Override
    public final int getContentResId() {
        return R.layout.l_5;
    }

    @Override
    public final void inflateContentView() {
        ImageView placeHolderImage = (ImageView)findViewById(R.id.hh8);
        placeholderText=(TextView)findViewById(R.id.hh7);
    }

    @Override
    public final void bindContentView() {
        // The text is cleared only when the message has an attachment. A message without one
        // leaves the recycled text as it was.
        if(message.getAttachment()==null) return;

        placeholderText.setText("");
    }

}
