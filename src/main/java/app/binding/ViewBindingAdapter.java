package app.binding;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ImageBindingAdapter;

/**
 * The binding adapters that the layouts' bindings call for a view's click handler, shown state and
 * image; the image loads go through ImageBindingAdapter.
 */
public final class ViewBindingAdapter {
    /** Routes clicks on the view to the handler; a null handler clears the listener. */
    public static void setOnClick(View view, ViewClickHandler handler) {
        if (handler == null) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(v -> handler.onClick.invoke(v));
        }
    }

    public static void setOnClickHandler(View view, ViewClickHandler handler) {
        setOnClick(view, handler);
    }

    /** Shows the view when visible is true, else hides it and gives its space up. */
    public static void setVisible(Object view, boolean visible) {
        ImageBindingAdapter.setVisible((View) view, visible);
    }

    /** Sets the drawable resource; 0 clears the image. */
    public static void setImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setImageResource(ImageView view, int resId) {
        setImageRes(view, resId);
    }

    public static void loadImage(Object view, String url, Integer placeholderRes) {
        ImageBindingAdapter.loadImage((ImageView) view, url, placeholderRes);
    }

    public static void loadRoundImage(ImageView view, String url, float radiusDp, int placeholderRes) {
        ImageBindingAdapter.loadRoundedImage(view, url, radiusDp, placeholderRes);
    }
}
