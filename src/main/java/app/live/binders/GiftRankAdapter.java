/*
 * Shows ButtonItem entries with a name and an icon from a resource id. For view type 0, two small
 * images take their visibility from isNew and isShowRedDot.
 */
package app.live.binders;

import android.widget.ImageView;

import app.kv.ViewUtils;
import app.live.model2.ButtonItem;

import jalsazo.camvideo.live.R;

public final class GiftRankAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter {
    public GiftRankAdapter() {
        super(0, null);
        // Type 0 is the only type registered here, and it maps to layout l9e.
        addItemType(0, R.layout.l9e);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.BaseViewHolder holder, Object obj) {
        ButtonItem buttonItem = (ButtonItem) obj;
        if (holder.getItemViewType() == 0) {
            ViewUtils.setGoneIfHidden((ImageView) holder.getView(R.id.kuj), buttonItem.isNew());
            ViewUtils.setGoneIfHidden((ImageView) holder.getView(R.id.krt), buttonItem.isShowRedDot());
        }
        holder.setText(R.id.ijs, buttonItem.getName());
        ((ImageView) holder.getView(R.id.h6t)).setImageResource(buttonItem.getResId());
    }
}
