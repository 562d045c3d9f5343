/*
 * Binds a layout whose root view is a single ImageView, exposed as image. The constructor sets the
 * dirty bits and calls invalidateAll, which sets 0x2 and schedules a rebind. executeBindings then
 * clears the bits under this instance's lock and writes nothing to the view. The only variable it
 * accepts is id 4.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.zenlevex.TipsDialog;
import jalsazo.camvideo.live.R;

public final class AvatarBinding extends ImageBaseBinding2 {
    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x2, and
     * hasPendingBindings stays true until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public AvatarBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (android.widget.ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.image.setTag(null);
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
        // Any id other than 4 returns false. A value for id 4 that is not a TipsDialog throws
        // ClassCastException.
        if (4 == variableId) {
            setImage((TipsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImage(TipsDialog item) {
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
