/*
 * Abstract binding base holding the View passed third as the final viewRoot, with zero observed
 * local fields passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPanelBinding2 extends ViewDataBinding {

    public final View viewRoot;

    public ViewPanelBinding2(Object bindingComponent, View root, View nullableRecyclerView) {
        super(bindingComponent, root, 0);
        this.viewRoot = nullableRecyclerView;
    }

}
