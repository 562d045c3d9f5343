package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The binding adapters that the layouts' bindings call for images and their views' shown and
 * selected states.
 */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** Shows the view when visible is true, else hides it and gives its space up. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the view when visible is true; null counts as false. */
    public static void setVisibleOrGone(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, null);
    }

    /**
     * Loads the image at url into the view; the placeholder resource, when given (non-zero), shows
     * while it loads and when the url is empty or fails.
     */
    public static void loadImage(ImageView view, String url, Integer placeholderRes) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (placeholderRes != null && placeholderRes != 0) {
            request = request.placeholder(placeholderRes).error(placeholderRes);
        }
        request.into(view);
    }

    /** As loadImage, cropped to the view and with corners of radiusDp rounded. */
    public static void loadRoundedImage(ImageView view, String url, float radiusDp, int placeholderRes) {
        int radius = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp,
                view.getResources().getDisplayMetrics()));
        RequestBuilder<Drawable> request = Glide.with(view).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)));
        if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes).error(placeholderRes);
        }
        request.into(view);
    }

    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url, null);
    }

    public static void setImageUrl(ImageView view, String url, Integer placeholderRes) {
        loadImage(view, url, placeholderRes);
    }

    /** Loads a local or remote uri given as text (a file path, content or http uri). */
    public static void setImageUri(ImageView view, String uri) {
        Glide.with(view).load(uri == null ? null : Uri.parse(uri)).into(view);
    }

    /** Loads the image at url as the text view's background. */
    public static void setBackgroundUrl3(TextView view, String url) {
        Glide.with(view).load(url).into(new CustomViewTarget<TextView, Drawable>(view) {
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
