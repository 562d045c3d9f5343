/*
 * Abstract binding base that only reorders its constructor arguments for ViewDataBinding and
 * passes the slot count through unchanged.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding2 extends ViewDataBinding {
    public SimpleBinding2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
