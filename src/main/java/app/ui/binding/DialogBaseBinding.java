/*
 * Abstract base for a dialog binding with a header child binding, an item child binding and a
 * LinearLayout container. Passing 2 to ViewDataBinding reserves local field ids 0 and 1, which
 * ExpandedDialogBinding uses for header and item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public final LayoutBindingBase headerBinding;
    public final ImageCardBaseBinding itemBinding;
    public final LinearLayout container;

    public DialogBaseBinding(Object obj, View view, LayoutBindingBase layoutBindingBase, ImageCardBaseBinding imageCardBaseBinding, LinearLayout linearLayout) {
        super(obj, view, 2);
        this.headerBinding = layoutBindingBase;
        this.itemBinding = imageCardBaseBinding;
        this.container = linearLayout;
    }
}
