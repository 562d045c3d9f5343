/*
 * Adapter that binds each ImageProto item to the kve ImageView of layout l7b. It hands the item's
 * URL to ImageLoader.loadWithTransforms together with 12.0f and the lij mipmap.
 */
package app.moment.adapter;

import android.widget.ImageView;

import app.image3.ImageLoader;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.moment.ImageProto;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.Lazy;

public final class ImageItemProvider extends BaseQuickAdapter {
    public ImageItemProvider() {
        super(R.layout.l7b, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        ImageProto imageProto = (ImageProto) item;
        ImageView imageView;
        // A null holder leaves imageView null, so the load is skipped entirely.
        if (holder != null) {
            imageView = (ImageView) holder.getView(R.id.kve);
        } else {
            imageView = null;
        }
        if (imageView != null) {
            Lazy serviceLazy = ImageLoader.serviceLazy;
            // A null item still triggers a load, with a null URL passed to the loader.
            String url = imageProto != null ? imageProto.getUrl() : null;
            ImageLoader.loadWithTransforms(imageView.getContext(), imageView, url, 12.0f, R.mipmap.lij);
        }
    }
}
