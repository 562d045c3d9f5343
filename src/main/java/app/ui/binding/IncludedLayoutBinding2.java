/*
 * Abstract data-binding base with no view fields; its constructor takes the root first and
 * forwards the caller's field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutBinding2 extends ViewDataBinding {
    public IncludedLayoutBinding2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
