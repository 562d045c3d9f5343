/*
 * Concrete icon binding constructed from an already inflated root: it maps the single image view,
 * passes it to the superclass, tags the root with itself and requests an initial bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageItemBinding14 extends IconBinding3 {
    /**
     * The initializer runs after the superclass constructor returns, so this -1 is replaced by 1
     * when the constructor body calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public ImageItemBinding14(View root, DataBindingComponent bindingComponent) {
        // mapBindings is static, so it can run inside the super call before this object exists;
        // entry 0 is cast to the ImageView.
        super(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.iconView.setTag((Object) null);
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
