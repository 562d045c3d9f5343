/*
 * Binds EmojiItem rows, each showing the item's name and its static image. The image is loaded
 * with radius 0 and a default placeholder. The rows come from data set after construction.
 */
package app.live.binders;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.image3.ImageLoader;
import app.live.model2.EmojiItem;

import jalsazo.camvideo.live.R;

public final class LiveAnchorAdapter extends BaseQuickAdapter {
    public LiveAnchorAdapter() {
        super(R.layout.l75, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        EmojiItem item = (EmojiItem) o;
        holder.setText(R.id.i4c, item.getName());

        ImageView imageView2 = (ImageView) holder.getView(R.id.kqz);
        ImageLoader.loadWithDefaultPlaceholder(
                context, imageView2, item.getStaticUrl(), 0.0f, R.mipmap.lul);
    }
}
