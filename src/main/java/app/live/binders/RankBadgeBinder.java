/*
 * Binds a rank row. It picks a badge background and text color by rank, then shows a "TOP" label
 * with the rank number, the nickname, and the reward coins abbreviated to two decimals with K or
 * M.
 */
package app.live.binders;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.live.model2.RankItem;

import jalsazo.camvideo.live.R;

public final class RankBadgeBinder extends BaseQuickAdapter {
    public RankBadgeBinder() {
        super(R.layout.l4q, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, final Object data) {
        RankItem pu = (RankItem) data;
        if (holder != null) {
            // Any rank other than 1, 2 or 3 keeps this default image and color.
            int res = R.mipmap.lov;
            int color = Color.parseColor("#7" + "A79D8");

            switch (pu.getRank()) {

                case 1:
                    res = R.mipmap.low;
                    color = Color.parseColor("#B" + "95F00");
                    break;
                case 2:
                    res = R.mipmap.lox;
                    color = Color.parseColor("#6" + "67D8F");
                    break;
                case 3:
                    res = R.mipmap.lou;
                    color = Color.parseColor("#C"+"36600");
                    break;
            }

            holder.getView(R.id.ie9).setBackgroundResource(res);
            ((TextView) holder.getView(R.id.ie9)).setTextColor(color);
            // The label is "TOP" followed by the rank, e.g. rank 2 shows "TOP2".
            holder.setText(R.id.ie9, "TO"+"P" + pu.getRank());

            holder.setText(R.id.igc, pu.getNickname());

            String coins;
            // Values are truncated, not rounded. For example, 1,234,567 gives floor(123.4567) =
            // 123, then 1.23, shown as "1.23M". Below a million, 5,678 gives floor(567.8) = 567,
            // shown as "5.67K". Values under 1000 also use K: 999 shows "0.99K".
            if (pu.getRewardCoins() >= 1_000_000) {
                double m = Math.floor(pu.getRewardCoins() / 10_000.0) / 100.0;
                coins = String.format("%." + "2fM", Double.valueOf(m));
            } else {
                double m = Math.floor(pu.getRewardCoins() / 10.0) / 100.0;
                coins = String.format("%." + "2fK", Double.valueOf(m));
            }

            holder.setText(R.id.ifc, coins);
        }
    }
}
