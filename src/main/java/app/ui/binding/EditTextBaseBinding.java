package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.iN_2;

/**
 * Base holding one EditText. It passes 0 as the int argument to iN_2.
 */
public abstract class EditTextBaseBinding extends iN_2
{
    public final EditText editText;
    
    public EditTextBaseBinding(final Object o, final View view, final EditText editText) {
        super(view, 0, o);
        this.editText = editText;
    }
}
