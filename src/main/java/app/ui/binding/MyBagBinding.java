/*
 * Abstract binding for a bag screen with a root ConstraintLayout, a nested BagTitleBinding and two
 * TextViews. It declares one local field to the superclass, which the nested title binding uses to
 * report changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MyBagBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final BagTitleBinding bagTitle;
    public final TextView countView;
    public final TextView labelView;

    public MyBagBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, BagTitleBinding bagTitle, TextView countView, TextView labelView) {
        super(bindingComponent, view, 1);
        this.rootLayout = rootLayout;
        this.bagTitle = bagTitle;
        this.countView = countView;
        this.labelView = labelView;
    }
}
