/*
 * Abstract base for an earn-progress layout: a ConstraintLayout, two included bindings and a title
 * view. The constructor also exposes the help include's textView as descriptionText, so
 * helpBinding must be non-null. It passes two local fields, one for each include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EarnProgressBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final CaptionBindingBase2 infoBinding;

    public final TextView titleText;

    public final TextLabelBindingBase3 helpBinding;

    public final TextView descriptionText;

    public EarnProgressBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, CaptionBindingBase2 infoBinding, TextView titleText, TextLabelBindingBase3 helpBinding)
    {
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.infoBinding = infoBinding;
        this.titleText = titleText;
        this.helpBinding = helpBinding;
        TextView infoText = infoBinding.caption;
        // The description text lives inside the help include, not in this layout.
        this.descriptionText = helpBinding.textView;
    }

    public static final int defaultValue = 0;

}
