/*
 * Abstract base holding a ConstraintLayout root and a TextView for its layout, with no observable
 * local fields passed to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RootLayoutBindingBase extends androidx.databinding.ViewDataBinding {

    public RootLayoutBindingBase(Object component, View rootView, ConstraintLayout rootLayout, TextView titleView) {
        super(component, rootView, 0);
        this.rootLayout = rootLayout;        this.titleView = titleView;    }
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
}
