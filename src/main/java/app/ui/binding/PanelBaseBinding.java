/*
 * Abstract base holding a header row binding, a list binding and a root LinearLayout; it only
 * stores them and reserves two local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBaseBinding extends ViewDataBinding {

    public final AbstractBindingBase headerRow;

    public final BaseBinding listBinding;

    public final LinearLayout rootLayout;

    public PanelBaseBinding(Object _bindingComponent, View _root,AbstractBindingBase headerRow, BaseBinding listBinding, LinearLayout rootLayout)
    {
        super(_bindingComponent, _root, 2);
        this.headerRow = headerRow;
        this.listBinding = listBinding;
        this.rootLayout = rootLayout;
    }

}
