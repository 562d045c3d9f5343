/*
 * Glide callback for the preview fragment's cover image. A failed load puts the lio mipmap into
 * coverImage when that view exists. Both outcomes hide the loading indicator, but only for
 * non-video previews.
 */
package app.profile3;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import app.image3.ImageLoader;
import com.bumptech.glide.load.DataSource;

import jalsazo.camvideo.live.R;

public final class ImageLoadFailureListener implements ImageLoader.LoadCallback {

    public final PreviewVideoFragment fragment;

    public ImageLoadFailureListener(PreviewVideoFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onError(GlideException e) {
        PreviewVideoFragment fragment2 = this.fragment;
        ImageView imageView = fragment2.coverImage;
        if (imageView != null) {
            imageView.setImageResource(R.mipmap.lio);
        }
        // For video previews the loading indicator is left as it is on both outcomes.
        if (!fragment2.isVideo) {
            fragment2.hideLoading();
        }
    }

    @Override
    public final void onResource(DataSource resource) {
        PreviewVideoFragment fragment2 = this.fragment;
        if (!fragment2.isVideo) {
            fragment2.hideLoading();
        }
    }
}
