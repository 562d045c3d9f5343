package imagebinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Binding adapter that loads an image url as a view's background, as the chat frame behind a
 * message row.
 */
public final class BackgroundBindingAdapter {
    private BackgroundBindingAdapter() {
    }

    /** Loads the image at url as the view's background; a null url clears the background. */
    public static void loadBackground(View view, String url) {
        if (url == null || url.isEmpty()) {
            view.setBackground(null);
            return;
        }
        Glide.with(view).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            protected void onResourceCleared(Drawable placeholder) {
                view.setBackground(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                view.setBackground(errorDrawable);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });
    }
}
