/*
 * Binds MeetMatchTipData entries into selectable rows. The text shows the display string and is
 * marked selected when the entry is checked, and a check image appears only on checked rows.
 */
package app.dordario;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.MeetMatchTipData;

public final class MeetMatchTipAdapter extends BaseQuickAdapter<MeetMatchTipData, BaseViewHolder> {
    public MeetMatchTipAdapter() {
        // Starts without data; BaseQuickAdapter treats a null list as empty until items are set.
        super(R.layout.l9s, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, MeetMatchTipData meetMatchTipData) {
        if (meetMatchTipData != null && baseViewHolder != null) {
            MeetMatchTipData payload = meetMatchTipData;
            BaseViewHolder holder = baseViewHolder;
            holder.ensureView(R.id.kwr);
            TextView textView = (TextView) holder.getView(R.id.kwr);
            ImageView imageView = (ImageView) holder.getView(R.id.kwq);
            textView.setText(payload.getDisplay());
            textView.setSelected(payload.isCheck());
            // 4 is INVISIBLE, so unchecked rows keep the image's space and the text does not shift
            // when the check state changes.
            imageView.setVisibility(payload.isCheck() ? 0 : 4);
        }
    }
}
