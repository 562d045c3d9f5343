package app.binding;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.ImageBindingAdapter;

/**
 * The binding adapters that the generated bindings call for a view's shown state, selection,
 * clicks, images and times.
 */
public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** Shows the view when visible is true, else hides it and gives its space up. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** As setVisible; null counts as false. */
    public static void setVisible(View view, Boolean visible) {
        setVisible(view, Boolean.TRUE.equals(visible));
    }

    public static void isVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** Passes a click on the view to the handler's callback; a null handler clears the listener. */
    public static void setOnClick(View view, ViewClickHandler handler) {
        if (handler == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> handler.onClick.invoke(v));
    }

    public static void setOnClickHandler(View view, ViewClickHandler handler) {
        setOnClick(view, handler);
    }

    public static void setClick(View view, ViewClickHandler handler) {
        setOnClick(view, handler);
    }

    /** Shows the drawable resource; 0 clears the image. */
    public static void setImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setImageResource(ImageView view, int resId) {
        setImageRes(view, resId);
    }

    /** Loads the image at url; the placeholder resource, when non-null and non-zero, shows meanwhile. */
    public static void loadImage(ImageView view, String url, Integer placeholderRes) {
        ImageBindingAdapter.loadImage(view, url, placeholderRes);
    }

    public static void imageLoad(ImageView view, String url, Integer placeholderRes) {
        loadImage(view, url, placeholderRes);
    }

    /** Loads the image at url cropped to the view with corners of radiusDp rounded. */
    public static void loadRoundImage(ImageView view, String url, float radiusDp, int placeholderRes) {
        ImageBindingAdapter.loadRoundedImage(view, url, radiusDp, placeholderRes);
    }

    public static void setRoundedImage(ImageView view, String url, float radiusDp, Integer placeholderRes) {
        loadRoundImage(view, url, radiusDp, placeholderRes == null ? 0 : placeholderRes);
    }

    /** Shows the time (epoch milliseconds) relative to now, as "5 minutes ago"; 0 shows nothing. */
    public static void setTime(TextView view, long time) {
        if (time <= 0L) {
            view.setText("");
            return;
        }
        view.setText(DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS));
    }

    public static void bindTime(TextView view, long time) {
        setTime(view, time);
    }

    /** For bindings whose view field is typed Object. */
    public static void setVisible(Object view, boolean visible) {
        setVisible((View) view, visible);
    }

    public static void loadImage(Object view, String url, Integer placeholderRes) {
        loadImage((ImageView) view, url, placeholderRes);
    }
}
