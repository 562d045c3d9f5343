/*
 * Abstract binding base for a top-up guide layout whose content sits in one child panel binding.
 * The constructor registers 1 local field, keeps the panel, and copies the panel's container and
 * nested title text view into direct fields. Subclasses implement setViewModel to store a
 * GemsGuideDialog and trigger a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dialogs.GemsGuideDialog;

public abstract class TopUpBinding extends ViewDataBinding {

    @NonNull
    public final AbstractPanelBinding2 headerBinding;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleView;

    public GemsGuideDialog mViewModel;

    public TopUpBinding(Object bindingComponent, @NonNull View boundView, @NonNull AbstractPanelBinding2 headerBinding) {
        super(bindingComponent, boundView, 1);
        this.headerBinding = headerBinding;
        this.titleView = headerBinding.giftTextView.giftTextView;
        this.container = headerBinding.container;
    }

    final public static int BINDING_INDEX = 0;

    public abstract void setViewModel(@Nullable GemsGuideDialog viewModel);
}
