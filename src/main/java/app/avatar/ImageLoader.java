package app.avatar;

import android.widget.ImageView;

import kotlin.Lazy;

import jalsazo.camvideo.live.R;

public final class ImageLoader {
    public static final void loadImage(ImageView imageView, String url) {
        Lazy instance = app.image3.ImageLoader.serviceLazy;
        // The mipmap placeholder is passed in with 0.0f and 40; their meaning is set by
        // app.image3.ImageLoader.loadPlaceholder.
        int placeholder = R.mipmap.lip;
        app.image3.ImageLoader.loadPlaceholder(imageView.getContext(), imageView, url, 0.0f, placeholder, 40);
    }
}
