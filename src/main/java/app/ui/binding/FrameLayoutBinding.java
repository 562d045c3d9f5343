/*
 * Abstract binding that exposes one FrameLayout and registers no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout frameView;
    public FrameLayoutBinding(Object objectBinder, View view, FrameLayout frameView) {
        super(objectBinder, view, 0);
        this.frameView = frameView;
    }
}
