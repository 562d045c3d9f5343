/*
 * Abstract binding base with no view fields; subclasses pass the root, a local field count and a
 * component, which are reordered for ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding3 extends ViewDataBinding {
    public BaseLayoutBinding3(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
