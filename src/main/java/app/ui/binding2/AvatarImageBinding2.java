/*
 * Binds a layout made of one ImageView, which is also the root and is exposed as iconView. Dirty
 * state lives in mDirtyFlags, and every read and write of it holds this instance's lock.
 * invalidateAll sets 0x2 and requests a rebind, and executeBindings clears the bits without
 * touching the view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.zenlevex.ZenleVexDialog;
import jalsazo.camvideo.live.R;

public final class AvatarImageBinding2 extends IconBaseBinding {
    public long mDirtyFlags = -1L;

    public AvatarImageBinding2(View root, DataBindingComponent bindingComponent) {
        // With a count of 1 and no includes, mapBindings returns only the root at index 0. The
        // root itself must therefore be an ImageView, or this cast fails.
        super(bindingComponent, root
            , (android.widget.ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 expects a ZenleVexDialog, and a wrong type throws. Every other id reports false.
        if (4 == variableId) {
            setItem((ZenleVexDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(ZenleVexDialog item) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
