/*
 * Abstract binding base holding one AppCompat text view as a public final field for subclasses
 * such as AppCompatTextSlotBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for AppCompat text views.
 */
public abstract class AppCompatTextSlotBindingBase extends ViewDataBinding {
    public final AppCompatTextView labelView;

    public AppCompatTextSlotBindingBase(Object bindingComponent, View root, AppCompatTextView labelView
    
    ) {
        // No observable fields are reserved.
        super(bindingComponent, root, 0
        );
        this.labelView = labelView;
    }
}
