/*
 * Abstract binding base for the player progress layout that holds a ConstraintLayout, a divider
 * View and two included bindings. It declares two observed local fields, one for each included
 * binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerProgressBaseBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageBindingBaseD timeBinding;

    public final TextBindingBaseG labelBinding;

    public final View dividerView;


    public PlayerProgressBaseBinding(Object bindingComponent, View root, ConstraintLayout container, ImageBindingBaseD timeBinding, TextBindingBaseG labelBinding, View dividerView) {
        // Two observed local fields match the two binding-typed fields held here.
        super(bindingComponent, root, 2);
        this.container = container;
        this.timeBinding = timeBinding;
        this.labelBinding = labelBinding;
        this.dividerView = dividerView;
    }
}
