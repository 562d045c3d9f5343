/*
 * Abstract base for a dialog binding that holds a root ConstraintLayout, a description text view
 * and two included child bindings. It copies one view out of each child into its own fields, so
 * callers can reach those views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final ConstraintLayout root;
    public final ImageView confirmButton;
    public final TextView titleView;
    public final TextView rateDescText;

    public final ImageOnlyBaseBinding contentBinding;
    public final TextBaseBinding8 headerBinding;

    public ContentBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageOnlyBaseBinding contentBinding, TextBaseBinding8 headerBinding, TextView rateDescText) {
        super(bindingComponent, root, 2);
        // This root is the inner layout supplied by the subclass. It is distinct from the View
        // root passed to super.
        this.root = rootLayout;
        this.contentBinding = contentBinding;
        this.headerBinding = headerBinding;
        this.rateDescText = rateDescText;

        // Get the bound views
        this.confirmButton = contentBinding.imageView;
        this.titleView = headerBinding.textView;
    }
}
