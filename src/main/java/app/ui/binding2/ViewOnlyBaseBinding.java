/*
 * Abstract binding base holding one plain View with zero observed local fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBaseBinding extends ViewDataBinding {

    public final View anchorView;


    public ViewOnlyBaseBinding(Object bindingComponent, View root, View anchorView) {
        super(bindingComponent, root, 0);
        this.anchorView = anchorView;
    }
}
