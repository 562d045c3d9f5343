package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Base type exposing one FrameLayout. It declares zero observed fields to the superclass.
 */
public abstract class FrameBaseBinding extends androidx.databinding.iN_2 {
    public final FrameLayout frameLayout;

    public FrameBaseBinding(Object obj, View view, FrameLayout frameLayout) {
        super(view, 0, obj);
        this.frameLayout = frameLayout;
    }
}
