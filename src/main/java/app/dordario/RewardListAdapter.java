/*
 * Shows each RewardListInfo in layout l_0 as the item count, the description and an icon loaded
 * from the item's resource URL.
 */
package app.dordario;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.image3.ImageLoader;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.data.RewardListInfo;

public final class RewardListAdapter extends BaseQuickAdapter {
    public RewardListAdapter() {
        super(R.layout.l_0, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        RewardListInfo rewardListInfo = (RewardListInfo) item;
        // A null item binds nothing, leaving the recycled row's previous content.
        if (rewardListInfo != null) {
            holder.setText(R.id.iff, rewardListInfo.getItemNum());
            holder.setText(R.id.ifq, rewardListInfo.getItemDesc());
            ImageView view = (ImageView) holder.getView(R.id.h24);
            ImageLoader.loadWithOptions(
                    context,
                    view,
                    rewardListInfo.getItemRscUrl());
        }
    }
}
