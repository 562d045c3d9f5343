/*
 * Abstract binding base keeping one plain View as childView, with zero observable local fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChildViewBaseBinding extends ViewDataBinding {
public final View childView;

public ChildViewBaseBinding(final Object _bindingComponent, final View _root, final View childView) {
        super(_bindingComponent, _root, 0);
        this.childView = childView;
    }
}
