/*
 * Concrete gift image binding built from an already inflated root: it maps one view, tags the root
 * with itself and marks everything dirty. Variable id 4 is the only id it accepts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

import app.dialogs.GemsGuideDialog;

import androidx.databinding.DataBindingComponent;

public final class GiftImageBinding extends AbstractGiftImageBinding {
    public long dirtyFlags;

    public GiftImageBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        // All bits are set until invalidateAll below narrows the value to 2.
        this.dirtyFlags = -1;
        // Looks up one view under root; its first entry is the ImageView whose tag is cleared
        // next.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((ImageView) bindings[0]).setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so it can be found later from the
        // view.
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
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id is declined by returning false.
        if (4 != variableId) {
            return false;
        }
        // A wrong type throws ClassCastException; null passes the cast and is still reported as
        // handled.
        GemsGuideDialog item = (GemsGuideDialog) variable;
        return true;
    }

    @Override
    public final void setItem(GemsGuideDialog item) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
