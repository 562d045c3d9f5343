/*
 * Tags the root of a layout with one ImageView as its binding and keeps a dirty-flag word.
 * invalidateAll sets the word to 4, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero. The ImageView is cast and has its tag cleared, but it is not kept in a
 * field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ImageViewBinding2 extends BaseSvgBinding  {

    public ImageViewBinding2(View view, DataBindingComponent bindingComponent) {
        // Asks BaseSvgBinding for zero local field slots.
        super(view, 0, bindingComponent);

        // One slot is mapped, and element 0 must be an ImageView or the cast that follows throws
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);

        ((ImageView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        // The all-ones field initializer has already run after super; invalidateAll replaces it
        // with 4 before the first pass.
        invalidateAll();
    }


    @Override
    public final void setSummary(@Nullable pk.peldetra.PkMatchingDialog summary) {}



    @Override
    public final void setMeta(@Nullable lat.RoomMatchingViewModel meta) {}



    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4 and 34 are accepted after a type-checking cast, and any other id returns false.
        if (4 == variableId) {
            pk.peldetra.PkMatchingDialog summary = (pk.peldetra.PkMatchingDialog) variable;
        } else if (34 == variableId) {
            lat.RoomMatchingViewModel meta = (lat.RoomMatchingViewModel) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int number) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }


    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
