package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Abstract holder for an extra View reference next to the root.
 */
public abstract class ViewBinding extends iN_2 {

    public final View viewRoot;

    public ViewBinding(Object bindingComponent, View root, View nullableRecyclerView) {
        // Passes zero observed fields to the superclass.
        super(root, 0, bindingComponent);
        this.viewRoot = nullableRecyclerView;
    }

}
