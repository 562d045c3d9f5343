/*
 * List adapter for lucky gift history rows. Each row shows the gift count, cost, rewards and gift
 * image, plus a divider view that is hidden at one position.
 */
package app.gift4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.ui4.ViewUtils;
import app.image3.ImageLoader;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.gift.LuckyHistoryItem;

public final class LuckyHistoryAdapter extends BaseQuickAdapter {
    public LuckyHistoryAdapter() {
        super(R.layout.l9j, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        LuckyHistoryItem luckyHistoryItem = (LuckyHistoryItem) item;
        if (baseViewHolder == null || luckyHistoryItem == null) return;

        ImageView iv1 = baseViewHolder.getView(R.id.h99);
        TextView tv1 = baseViewHolder.getView(R.id.h97);
        TextView tv2 = baseViewHolder.getView(R.id.imc);
        TextView tv3 = baseViewHolder.getView(R.id.ish);
        View v1 = baseViewHolder.getView(R.id.inl);

        tv1.setText(luckyHistoryItem.getGiftCount());
        // Cost and rewards are turned into strings so setText shows them as numbers rather than
        // reading them as resource ids.
        tv2.setText(String.valueOf(luckyHistoryItem.getCost()));
        tv3.setText(String.valueOf(luckyHistoryItem.getRewards()));
        // The divider is gone when the row's adapter position equals the list size and visible
        // otherwise; both branches run, so a reused row never keeps the other state.
        if (baseViewHolder.getBindingAdapterPosition() == data.size()) {
            ViewUtils.setGone(v1);
        } else {
            ViewUtils.setVisible(v1);
        }
        ImageView giftImage = iv1;
        ImageLoader.loadWithOptions(giftImage.getContext(), giftImage, luckyHistoryItem.getGiftUrl(), R.mipmap.lq7);
    }
}
