/*
 * Abstract binding base with no views; its constructor forwards its arguments to ViewDataBinding
 * in (component, view, count) order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBaseBinding extends ViewDataBinding {
    public ActionBaseBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
