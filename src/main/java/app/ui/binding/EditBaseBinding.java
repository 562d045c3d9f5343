package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.iN_2;

/**
 * Base pairing an edit text with one included input binding.
 */
public abstract class EditBaseBinding extends iN_2 {
    public final EditText editText;
    public final TextStackBindingBase inputBinding;

    public EditBaseBinding(Object obj, View view, EditText editText, TextStackBindingBase textStackBindingBase) {
        // One observed field, the included input binding, is registered with the superclass.
        super(view, 1, obj);
        this.editText = editText;
        this.inputBinding = textStackBindingBase;
    }
}
