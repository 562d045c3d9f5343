package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import jalsazo.camvideo.live.R;

/**
 * The binding adapters that the layouts' bindings call for clicks, activated state and the
 * gender-and-age label. Images and shown state are in app.ui.binding.ImageBindingAdapter.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Runs the handler's callback with the clicked view; a null handler clears the listener. */
    public static void setOnClick(View view, ViewClickHandler handler) {
        if (handler == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> handler.onClick.invoke(v));
    }

    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    /**
     * Shows the age as the label's text on the gender's background, with the gender icon in front
     * ("M" male, "F" female; any other gender gets no icon). An age of 0 (unknown) shows no text.
     */
    public static void bindGenderAge(TextView view, String gender, int age) {
        boolean male = "M".equals(gender);
        boolean female = "F".equals(gender);
        view.setText(age > 0 ? String.valueOf(age) : "");
        view.setBackgroundResource(male ? R.drawable.df6 : R.drawable.df3);
        Drawable icon = null;
        if (male) {
            icon = ContextCompat.getDrawable(view.getContext(), R.mipmap.m61);
        } else if (female) {
            icon = ContextCompat.getDrawable(view.getContext(), R.mipmap.m60);
        }
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }
}
