/*
 * Abstract binding that holds a LinearLayout and the binding of a layout included in it, with one
 * observable slot reserved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PayResultBindingBase extends ViewDataBinding {

    public final IncludedBinding includedBinding;
    public final LinearLayout layout;
    public PayResultBindingBase(Object aX, View c, IncludedBinding i, LinearLayout l) {
        super(aX, c, 1);
        this.includedBinding = i;
    	this.layout = l;
    }

}
