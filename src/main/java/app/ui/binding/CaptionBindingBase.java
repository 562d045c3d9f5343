/*
 * Holds the one TextView of a caption layout for subclasses; the 0 passed to the base means no
 * observable local fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class CaptionBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView captionView;

    public CaptionBindingBase(Object bindingComponent, View root, TextView captionView) {
        super(bindingComponent, root, 0);
        this.captionView = captionView;
    }
}
