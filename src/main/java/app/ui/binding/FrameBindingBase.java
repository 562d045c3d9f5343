/*
 * Abstract base for a FrameLayout with one included DtTextHolderBinding; it stores both and
 * declares one observable local field to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBindingBase extends androidx.databinding.ViewDataBinding {

    public FrameBindingBase(Object component, View rootView, FrameLayout frameLayout, DtTextHolderBinding includedLayout) {
        super(component, rootView, 1);
        this.frameLayout = frameLayout;        this.includedLayout = includedLayout;    }
    public final FrameLayout frameLayout;
    public final DtTextHolderBinding includedLayout;
}
