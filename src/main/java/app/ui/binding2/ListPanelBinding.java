/*
 * Abstract binding holding a root ConstraintLayout, a title TextView and two nested bindings, a
 * BaseImageBinding and a BaseTextViewBinding, all assigned once in the constructor. Because it
 * passes 2 as the local field count, it reserves two observable slots.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListPanelBinding extends ViewDataBinding {

    @NonNull
    public final BaseImageBinding headerBinding;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final BaseTextViewBinding footerBinding;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ListPanelBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, BaseImageBinding headerBinding, TextView titleView, BaseTextViewBinding footerBinding) {
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.titleView = titleView;
        this.footerBinding = footerBinding;
    }
}
