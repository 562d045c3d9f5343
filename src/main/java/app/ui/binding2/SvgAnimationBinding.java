/*
 * Tags the root of a layout with one SVGA SVGAImageView as its binding and keeps a dirty-flag word
 * that invalidateAll sets to 4 and executeBindings clears. The animation view is cast and has its
 * tag cleared, but it is not stored. setSummary and setMeta fill in the contract of
 * BaseSvgItemBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

public final class SvgAnimationBinding extends BaseSvgItemBinding  {

    public SvgAnimationBinding(View view, DataBindingComponent bindingComponent) {
        // Zero local field slots are requested, so nothing observable is registered.
        super(view, 0, bindingComponent);

        // One slot is mapped, and element 0 must be an SVGAImageView or the cast that follows
        // throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);

        ((SVGAImageView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        // The all-ones field initializer has already run; invalidateAll replaces it with 4.
        invalidateAll();
    }


    @Override
    public final void setSummary(@Nullable pk.peldetra.PkMatchingDialog summary) {}



    @Override
    public final void setMeta(@Nullable lat.RoomMatchingViewModel meta) {}



    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit set in this class, so hasPendingBindings is true exactly from
            // here until the next executeBindings.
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
        // Ids 4 and 34 are cast to PkMatchingDialog and RoomMatchingViewModel, and a wrong type
        // throws; other ids return false.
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
