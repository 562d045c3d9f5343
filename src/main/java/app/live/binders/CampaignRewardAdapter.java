/*
 * Binds CampaignRewardItem entries to l3b rows through BaseQuickAdapter, putting each item's text
 * in one view and loading its image URL into an ImageView.
 */
package app.live.binders;

import android.content.Context;
import android.widget.ImageView;

import app.image3.ImageLoader;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.adapter.CampaignRewardItem;

public final class CampaignRewardAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    public CampaignRewardAdapter() {
        super(R.layout.l3b, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.BaseViewHolder holder, Object obj) {
        CampaignRewardItem campaignRewardItem = (CampaignRewardItem) obj;
        if (holder != null) {
            String str;
            // A null item or null text shows as an empty string rather than null.
            if (campaignRewardItem == null || (str = campaignRewardItem.getText()) == null) {
                str = "";
            }
            holder.setText(R.id.ifh, str);
            ImageView imageView = (ImageView) holder.getView(R.id.kz1);
            // The image view is looked up by id and skipped if the row lacks it; a null item or
            // URL is loaded as an empty string.
            if (imageView != null) {
                Context context = imageView.getContext();
                String imageUrl;
                if (campaignRewardItem == null || (imageUrl = campaignRewardItem.getImageUrl()) == null) {
                    imageUrl = "";
                }
                ImageLoader.loadWithOptions(context, imageView, imageUrl);
            }
        }
    }
}
