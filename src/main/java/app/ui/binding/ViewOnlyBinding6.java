/*
 * Abstract data-binding base with no view fields; its constructor takes the root first and
 * forwards the given field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding6 extends ViewDataBinding {
    public ViewOnlyBinding6(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
