/*
 * Abstract base holding an EditText and one child binding. Passing 1 reserves local field id 0,
 * which SearchBarBinding assigns to that child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditBaseBinding extends ViewDataBinding {
    public final EditText editText;
    public final TextStackBindingBase inputBinding;

    public EditBaseBinding(Object obj, View view, EditText editText, TextStackBindingBase textStackBindingBase) {
        super(obj, view, 1);
        this.editText = editText;
        this.inputBinding = textStackBindingBase;
    }
}
