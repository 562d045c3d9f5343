/*
 * Abstract binding base keeping one TextView as nameView, with zero observable local fields passed
 * to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NameTextBinding4 extends ViewDataBinding {
public final TextView nameView;

public NameTextBinding4(final Object _bindingComponent, final View _root, final TextView nameView) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
    }
}
