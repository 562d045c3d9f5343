/*
 * Abstract binding for a card header: a content LinearLayout between two included bindings, one
 * holding an image and one holding a text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding2 extends ViewDataBinding {

    public final IconBindingBase2 headerBinding;

    public final LinearLayout contentLayout;

    public final LabelBindingBase4 footerBinding;

    public CardHeaderBinding2(Object dataBindingComponent, View rootView, IconBindingBase2 headerBinding, LinearLayout contentLayout, LabelBindingBase4 footerBinding) {
        // Two observed-object slots, matching the two included bindings.
        super(dataBindingComponent, rootView, 2);
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.footerBinding = footerBinding;

        // These reads keep nothing; they dereference both included bindings, so a null one throws
        // here.
        ImageView imageView = this.headerBinding.imageView;
        TextView textView = this.footerBinding.textView;
    }
}
