/*
 * Shows the top three gift senders. setNewData trims or pads the list to exactly three entries.
 * convert draws each entry either as a user with nickname and gift count or, when its uid is null
 * or empty, as an unfilled slot with fixed strings and a different colour.
 */
package app.live.binders;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.image3.ImageLoader;
import app.live.model2.TopGiftUser;
import app.config13.ResourceUtils;

import jalsazo.camvideo.live.R;

public final class TopThreeAdapter extends BaseQuickAdapter {
    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        TopGiftUser item = (TopGiftUser) o;
        if (holder != null) {
            // The child click is registered even when item is null, so every slot, padding
            // included, reports child clicks.
            holder.addOnClickListener(R.id.kdl);
        }
        if (item != null && holder != null) {
            ImageView imageView = (ImageView) holder.getView(R.id.kww);
            ImageLoader.loadWithDefaultPlaceholder(
                    context, imageView, item.getAvatarUrl(), 0.0f, R.mipmap.lvc);

            TextView tvName = (TextView) holder.getView(R.id.kwx);
            TextView tvNum = (TextView) holder.getView(R.id.kwu);

            String uid = item.getUid();
            // A null or empty uid is what selects the unfilled look.
            if (uid != null && uid.length() > 0) {
                tvName.setTextColor(ResourceUtils.getColor(R.color.clw));
                tvName.setText(item.getNickname());
                tvNum.setTextColor(ResourceUtils.getColor(R.color.cpn));
                // A gift count of 5 shows as "x5".
                tvNum.setText("x" + item.getGiftNums());
            } else {
                tvName.setTextColor(ResourceUtils.getColor(R.color.csj));
                tvName.setText(ResourceUtils.getString(R.string.sak));
                tvNum.setTextColor(ResourceUtils.getColor(R.color.csj));
                tvNum.setText(ResourceUtils.getString(R.string.sgs));
            }
        }
    }

    // Always shows exactly three entries, padding with empty users when fewer are given.
    @Override
    public final void setNewData(List data) {
        List newData = new ArrayList<>();

        // A null list counts as size 0, which gives three padding entries; with one item, vacancy
        // is 2.
        int size = data != null ? data.size() : 0;
        if (size < 3) {
            if (data != null) {
                newData.addAll(data);
            }

            int vacancy = 3 - size;
            for (int i = 0; i < vacancy; i++) {
                newData.add(new TopGiftUser());
            }
        } else {
            // Longer lists keep only their first three items, in their given order, and the
            // caller's list is not modified.
            for (int i = 0; i < 3; i++) {
                newData.add(data.get(i));
            }
        }
        super.setNewData(newData);
    }

    public TopThreeAdapter() {
        super(R.layout.l88, null);
    }
}
