/*
 * Abstract data-binding base that keeps a reference to one FrameLayout and declares zero
 * observable local fields to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBaseBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameBaseBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.frameLayout = frameLayout;
    }
}
