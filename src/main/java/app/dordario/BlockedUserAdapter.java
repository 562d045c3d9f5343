/*
 * Binds one row per blocked user in a BaseQuickAdapter list. The display name goes into a text
 * view, and the avatar is loaded through ImageLoader with a fallback image. One child view is
 * registered for clicks.
 */
package app.dordario;

import android.widget.ImageView;

import app.image3.ImageLoader;
import kotlin.Lazy;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.BlockInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class BlockedUserAdapter extends BaseQuickAdapter {
    public BlockedUserAdapter() {
        super(R.layout.l7x, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // Items are cast to BlockInfo and read through its UserProperties getters; a null item
        // skips every binding step.
        UserProperties blockInfo = (BlockInfo) item;
        if (blockInfo != null) {
            if (holder != null) {
                holder.setText(R.id.it9, blockInfo.getDisplayName());
            }
            ImageView imageView = holder != null ? (ImageView) holder.getView(R.id.h4r) : null;
            if (imageView != null) {
                Lazy imageLoaderLazy = ImageLoader.serviceLazy;
                ImageLoader.loadWithOptions(this.context, imageView, blockInfo.getAvatarUrl(), R.mipmap.lij);
            }
            if (holder != null) {
                // Registering this child id routes taps on that view to whatever item-child click
                // listener is set on this adapter.
                holder.addOnClickListener(R.id.km6);
            }
        }
    }
}
