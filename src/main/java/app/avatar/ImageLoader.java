package app.avatar;

import android.widget.ImageView;

import app.image.ImageLoadHelper;

import kotlin.Lazy;

import jalsazo.camvideo.live.R;

public final class ImageLoader {
    public static final void loadImage(ImageView imageView, String url) {
        Lazy instance = ImageLoadHelper.instance;
        // The mipmap placeholder is passed in with 0.0f and 40; their meaning is set by
        // ImageLoadHelper.load.
        int placeholder = R.mipmap.lip;
        ImageLoadHelper.load(imageView.getContext(), imageView, url, 0.0f, placeholder, 40);
    }
}
