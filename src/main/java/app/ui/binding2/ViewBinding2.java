/*
 * Abstract binding with no stored views; its constructor reorders arguments into ViewDataBinding's
 * component, root, count order.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBinding2 extends ViewDataBinding {
    public ViewBinding2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
