/*
 * Binds a layout whose root is a single ImageView with no bound variables. The constructor maps
 * the one view, tags the root with this binding and invalidates it. executeBindings only clears
 * the flag, and field changes are never handled.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class IconBinding7 extends ViewOnlyBinding8 {

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 1, so one
     * rebind is pending after construction.
     */
    public long dirtyFlags = -1L;

    public IconBinding7(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private IconBinding7(View root, DataBindingComponent component, Object[] bindings) {
        super(root, 0, component);

        // With one slot requested from mapBindings, index 0 is the root ImageView itself.
        final ImageView imageView = (ImageView) bindings[0];
        imageView.setTag(null);
        // Tagging the root with this binding under the dataBinding id lets the library look the
        // binding up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        return false;
    }
}
