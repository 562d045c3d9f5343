/*
 * Abstract binding base for the player controls layout that holds a ConstraintLayout, a TextView
 * and one included SingleTextBaseBinding. It declares one observed local field, which the subclass
 * uses for the included binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBaseBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final TextView nameView;

    public final SingleTextBaseBinding titleBinding;


    public PlayerControlsBaseBinding(Object bindingComponent, View root, ConstraintLayout container, TextView nameView, SingleTextBaseBinding titleBinding) {
        // One observed local field, so onFieldChange only sees localFieldId 0.
        super(bindingComponent, root, 1);
        this.container = container;
        this.nameView = nameView;
        this.titleBinding = titleBinding;
    }
}
