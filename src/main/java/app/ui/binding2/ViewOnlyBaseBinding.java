package app.ui.binding2;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Base binding for one plain anchor view.
 */
public abstract class ViewOnlyBaseBinding extends iN_2 {

    public final View anchorView;


    public ViewOnlyBaseBinding(Object bindingComponent, View root, View anchorView) {
        // No local fields are observed.
        super(root, 0, bindingComponent);
        this.anchorView = anchorView;
    }
}
