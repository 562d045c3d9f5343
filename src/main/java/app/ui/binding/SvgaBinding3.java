/*
 * Concrete binding for a layout with one SVGA image view. The constructor maps that view, clears
 * its tag, records this binding on the root and invalidates. The scheduled pass then runs
 * executeBindings, which resets the dirty mask.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

public final class SvgaBinding3 extends AbstractSvgaBinding {

    /**
     * -1 until the constructor's invalidateAll narrows it to 0x2; any nonzero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1;

    public SvgaBinding3(View rootView, androidx.databinding.DataBindingComponent componentHost) {
        // The view in slot 0 must be an SVGAImageView, otherwise the cast throws
        // ClassCastException.
        super(componentHost, rootView, (SVGAImageView) androidx.databinding.ViewDataBinding.mapBindings(componentHost, rootView, 1, null, null)[0]
);
        // Removes the tag mapBindings read to find the view.
        this.svgaImageView.setTag(null);
        // Registers this binding on the root under R.id.dataBinding for lookup from the view.
        rootView.setTag(R.id.dataBinding, this);
        // Schedules the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
            // Overwrites the mask with 0x2 while holding the lock.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 calls setUser and returns true; any other id returns false.
        if (23 == variableId) {
            setUser((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUser(UserInfoActivity user) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
