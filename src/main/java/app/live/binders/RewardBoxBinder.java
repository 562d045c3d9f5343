/*
 * Binds a reward box. Status 2 picks one box drawable and any other status picks the other. The
 * selection flag sets both the icon's selected state and the marker's visibility. The task
 * progress is shown as a short formatted count.
 */
package app.live.binders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.kv.ViewUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.data.PlayGameRewardBoxInfo;

public final class RewardBoxBinder extends BaseQuickAdapter {
    public RewardBoxBinder() {
        super(R.layout.l_i, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        PlayGameRewardBoxInfo item = (PlayGameRewardBoxInfo) data;
        ImageView iv = (ImageView) holder.getView(R.id.krh);
        // Only status 2 gets the first drawable; every other value, including unknown ones, falls
        // to the second.
        if (item.getStatus() == 2) {
            iv.setImageResource(R.drawable.dhl);
        } else {
            iv.setImageResource(R.drawable.dhk);
        }
        iv.setSelected(item.isSelected());
        ((TextView) holder.getView(R.id.ia6)).setText(ViewUtils.formatCountShort(item.getTaskProgressValue()));
        ImageView ivSelect = (ImageView) holder.getView(R.id.krf);
        if (item.isSelected()) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the row does not shift when
            // selection changes.
            ivSelect.setVisibility(View.INVISIBLE);
        }
    }
}
