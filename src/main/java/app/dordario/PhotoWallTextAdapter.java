/*
 * Binds PhotoWallConfigDetailData items to text-only tiles. The label and the container's selected
 * state follow the item. The text color and background opacity are then chosen after a code scan,
 * and the method returns as soon as a color is set.
 */
package app.dordario;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.call.TextResHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.PhotoWallConfigDetailData;

public final class PhotoWallTextAdapter extends BaseQuickAdapter {
    public PhotoWallTextAdapter() {
        super(R.layout.l3u, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        PhotoWallConfigDetailData detailData = (PhotoWallConfigDetailData) obj;
        if (detailData != null && holder != null) {
            TextView textView = (TextView) holder.getView(R.id.iaa);
            textView.setText(detailData.getShowClient());
            ConstraintLayout layout =
                    (ConstraintLayout) holder.getView(R.id.k9h);
            layout.setSelected(detailData.getSelected());
            boolean found = false;
            // Selected and unselected items run the same scan for 28 through the 23 codes. It
            // matches at index 8, and a match sets the c04 color and returns before the background
            // is touched.
            if (detailData.getSelected()) {
                int[] codes = {5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56};
                int index = 0;
                while (true) {
                    if (index >= 23) {
                        break;
                    } else if (28 == codes[index]) {
                        found = true;
                        break;
                    } else {
                        index++;
                    }
                }
                if (found) {
                    textView.setTextColor(TextResHelper.getColor(R.color.c04));
                    return;
                }
                // mutate() keeps the alpha of 40 local to this tile's drawable rather than to
                // every view that shares the resource.
                layout.getBackground().mutate().setAlpha(40);
                textView.setTextColor(TextResHelper.getColor(R.color.c1w));
                return;
            }
            int[] codes2 = {5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56};
            int index2 = 0;
            while (true) {
                if (index2 >= 23) {
                    break;
                } else if (28 == codes2[index2]) {
                    found = true;
                    break;
                } else {
                    index2++;
                }
            }
            if (found) {
                textView.setTextColor(TextResHelper.getColor(R.color.c04));
                return;
            }
            // Unselected tiles get full opacity, 255, because a recycled view may still carry a
            // dimmed background.
            layout.getBackground().mutate().setAlpha(255);
            textView.setTextColor(TextResHelper.getColor(R.color.cz5));
        }
    }
}
