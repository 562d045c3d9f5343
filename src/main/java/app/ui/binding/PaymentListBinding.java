/*
 * Abstract binding for a layout with an EditText, a LinearLayout and one included layout; the
 * local field count of 1 reserves field index 0 for observing the included binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentListBinding extends ViewDataBinding {
    public final EditText editText;
    public final IncludedLayoutBinding2 includedLayout;
    public final LinearLayout layoutContainer;

    public PaymentListBinding(Object bindingComponent, View root, EditText editText, IncludedLayoutBinding2 includedLayout, LinearLayout layoutContainer) {
        super(bindingComponent, root, 1);
        this.editText = editText;
        this.includedLayout = includedLayout;
        this.layoutContainer = layoutContainer;
    }
}
