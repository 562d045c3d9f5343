/*
 * Abstract binding base whose constructor only passes its three arguments to ViewDataBinding,
 * component first.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {
    public LayoutBindingBase(View view, int localCount, Object data) {
        super(data, view, localCount);
    }
}
