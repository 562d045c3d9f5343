/*
 * Abstract data binding base holding one TextView and passing zero local fields to
 * ViewDataBinding, so subclasses observe nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding  {

    public final TextView itemText;

    public ItemTextBinding(Object auditScene, View root, TextView itemText) {
        super(auditScene, root, 0);
        this.itemText = itemText;
    }
}
