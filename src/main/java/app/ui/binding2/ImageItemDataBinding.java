/*
 * Binds a layout made of a single ImageView root that accepts an AnchorGuideDialog under variable
 * id 4. Construction maps the root into the imageView field, clears its tag, attaches the binding
 * and invalidates with dirty bit 0x2. No expression uses the item, so executeBindings only clears
 * the flags and the item is not kept.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.zenlevex.AnchorGuideDialog;

import jalsazo.camvideo.live.R;

public final class ImageItemDataBinding extends BaseImageItemBinding {
    public ImageItemDataBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings runs before the superclass constructor receives its ImageView argument; with
        // one slot, slot 0 is the root itself.
        super(bindingComponent, root, (ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Set to -1 once the superclass constructor returns, then overwritten by invalidateAll below.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // Nothing depends on the flags, so a pass just clears them.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Full invalidation uses bit 0x2 here rather than the 0x1 used by the other
            // single-view bindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is accepted and cast; a non-null value of another type throws ClassCastException,
        // and every other id returns false.
        if (4 == variableId) {
            AnchorGuideDialog item = (AnchorGuideDialog) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(AnchorGuideDialog item) {
    }
}
