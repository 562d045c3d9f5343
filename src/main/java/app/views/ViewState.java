package app.views;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/** Per-view state kept while the views live: each view's property animator. */
public final class ViewState {
    private ViewState() {
    }

    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> animators = new WeakHashMap<>();
}
