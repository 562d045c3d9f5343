/*
 * Abstract base that holds a ConstraintLayout, a title TextView and two nested child bindings. It
 * tells ViewDataBinding to track two local fields, ids 0 and 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ExchangeDialogBaseBinding extends ViewDataBinding {

    public final TextFooterBindingBase3 headerView;
    public final TextHeaderBaseBinding footerView;
    public final ConstraintLayout constraintLayout;
    public final TextView titleView;

    public ExchangeDialogBaseBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, TextFooterBindingBase3 headerView, TextView titleTextView, TextHeaderBaseBinding footerView, TextView titleView) {
        // The 2 is the local field count; ExchangeDialogBinding.onFieldChange handles localFieldId
        // 0 and 1 to match.
        super(bindingComponent, root, 2);
        this.constraintLayout = constraintLayout;
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleView = titleView;
    }

}
