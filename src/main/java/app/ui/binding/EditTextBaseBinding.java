package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one EditText. It passes 0 as the int argument to iN_2.
 */
public abstract class EditTextBaseBinding extends ViewDataBinding
{
    public final EditText editText;
    
    public EditTextBaseBinding(final Object o, final View view, final EditText editText) {
        super(o, view, 0);
        this.editText = editText;
    }
}
