/*
 * Abstract binding base that stores the edit text passed in by a subclass as the public final
 * inputField.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for edit text inputs.
 */
public abstract class EditTextBindingBase2 extends ViewDataBinding {
    public final EditText inputField;

    public EditTextBindingBase2(Object bindingComponent, View root, EditText inputField
    
    ) {
        // No observable fields are reserved.
        super(bindingComponent, root, 0
        );
        this.inputField = inputField;
    }
}
