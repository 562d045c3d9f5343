/*
 * List adapter for gift count choices. It shows each gear's amount and marks as selected the row
 * whose binding position equals selectedPosition.
 */
package app.gift4;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.GiftCountGear;

public final class GiftCountAdapter extends BaseQuickAdapter {
    /**
     * Starts at 0, so the first row is selected; a new value shows only once the rows are rebound.
     */
    public int selectedPosition = 0;

    public GiftCountAdapter() {
        this(0);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        GiftCountGear giftCountGear = (GiftCountGear) item;
        if (baseViewHolder == null || giftCountGear == null) return;

        TextView tv1 = baseViewHolder.getView(R.id.imu);
        tv1.setSelected(selectedPosition == baseViewHolder.getBindingAdapterPosition());
        // An amount of 99 shows as the text 99; converting to a string keeps setText from treating
        // the number as a resource id.
        tv1.setText(String.valueOf(giftCountGear.getAmount()));
    }

    public GiftCountAdapter(int i) {
        super(R.layout.l4x, null);
    }
}
