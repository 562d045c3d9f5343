/*
 * Abstract binding base that keeps the View given as its third constructor argument in the final
 * viewRoot field; no local fields are observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBinding extends ViewDataBinding {

    public final View viewRoot;

    public ViewBinding(Object bindingComponent, View root, View nullableRecyclerView) {
        super(bindingComponent, root, 0);
        this.viewRoot = nullableRecyclerView;
    }

}
