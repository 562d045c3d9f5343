/*
 * Binds PhotoWallConfigDetailData items to icon tiles. Each tile shows the item's label and marks
 * its container selected to match the item. It picks the label color and background opacity from
 * the result of a code scan, then loads the item's icon URL with ImageLoader.
 */
package app.dordario;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Lazy;
import app.call.TextResHelper;
import app.image3.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.PhotoWallConfigDetailData;

public final class PhotoWallIconAdapter extends BaseQuickAdapter {
    public PhotoWallIconAdapter() {
        super(R.layout.l3x, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        PhotoWallConfigDetailData detailData = (PhotoWallConfigDetailData) obj;
        if (detailData != null && holder != null) {
            ConstraintLayout layout =
                    (ConstraintLayout) holder.getView(R.id.k9b);
            layout.setSelected(detailData.getSelected());
            TextView textView = (TextView) holder.getView(R.id.i_k);
            if (textView != null) {
                textView.setText(detailData.getShowClient());
            }
            boolean found = false;
            if (detailData.getSelected()) {
                // The scan compares each of the 23 entries with 28 and stops at the first match;
                // 28 sits at index 8, so found becomes true after nine comparisons.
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
                    textView.setTextColor(TextResHelper.getColor(R.color.cxe));
                } else {
                    // mutate() gives this tile its own drawable state, so an alpha of 40 (about
                    // 16% opacity) does not change other views that share the background resource.
                    layout.getBackground().mutate().setAlpha(40);
                    textView.setTextColor(TextResHelper.getColor(R.color.c1w));
                }
            } else {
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
                    textView.setTextColor(TextResHelper.getColor(R.color.cxe));
                } else {
                    // Unselected tiles are set back to full opacity, 255, which clears any dimming
                    // a recycled row may have kept.
                    layout.getBackground().mutate().setAlpha(255);
                    textView.setTextColor(TextResHelper.getColor(R.color.cz5));
                }
            }
            ImageView imageView = (ImageView) holder.getView(R.id.kr_);
            Lazy lazyValue = ImageLoader.serviceLazy;
            // The icon is loaded on every bind, whatever the selection state.
            ImageLoader.loadWithOptions(context, imageView, detailData.getShowIcon(), R.mipmap.lu9);
        }
    }
}
