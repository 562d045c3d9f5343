/*
 * Abstract data-binding base that holds the one RecyclerView of its layout and passes a local
 * field count of zero, so it observes nothing.
 */
package app.ui.binding;

import android.view.View;

public abstract class BodyListBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public BodyListBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
