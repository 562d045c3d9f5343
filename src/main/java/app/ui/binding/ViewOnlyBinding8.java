/*
 * Abstract base that only reorders its constructor arguments into ViewDataBinding's order:
 * component, root, field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class ViewOnlyBinding8 extends ViewDataBinding {
    public ViewOnlyBinding8(View root, int localFieldCount, Object component
    ) {
        super(component, root, localFieldCount);
    }
}
