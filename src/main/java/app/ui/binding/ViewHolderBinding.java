package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Abstract holder for an extra View reference and no observed fields.
 */
public abstract class ViewHolderBinding extends iN_2 {

    public final View viewRoot;

    public ViewHolderBinding(Object bindingComponent, View root, View nullableRecyclerView) {
        // Zero observed fields are passed to the superclass.
        super(root, 0, bindingComponent);
        this.viewRoot = nullableRecyclerView;
    }

}
