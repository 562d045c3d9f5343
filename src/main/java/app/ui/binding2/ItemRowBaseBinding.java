/*
 * Abstract binding for a row with a ConstraintLayout root and two included bindings, headerBinding
 * and footerBinding. Its constructor stores them, then takes iconImage from the header's imageView
 * and labelText from the footer's textView, so both includes must be non-null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemRowBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_INCLUDE_ID = 0;
    public final TextItemBaseBinding footerBinding;
    public final ImageViewBaseBinding headerBinding;
    public final ImageView iconImage;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;

    public ItemRowBaseBinding(Object bindingComponent, View view, ImageViewBaseBinding headerBinding, TextItemBaseBinding footerBinding, ConstraintLayout rootLayout) {
        // The 2 tells ViewDataBinding how many observable local fields to track.
        super(bindingComponent, view, 2);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.rootLayout = rootLayout;
        this.iconImage = headerBinding.imageView;
        this.labelText = footerBinding.textView;
    }
}
