/*
 * Binds an SVGA animation view to the user model through setUser, but the setter keeps nothing, so
 * a rebind has no view work; invalidateAll marks bit 0x2 and executeBindings just clears it.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaBinding extends SvgaActionBaseBinding  {

    public SvgaBinding(Object bindingComponent, View root, SVGAImageView svgaView) {
        super(bindingComponent, root, svgaView);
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
        // Only variable id 23 is taken, cast to UserInfoActivity; a value of another type throws
        // ClassCastException here, and other ids return false.
        if (23 == variableId) {
            setUser((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUser(UserInfoActivity viewModel) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  /**
   * Defaults to 0, so a new binding reports no pending work until it is invalidated.
   */
  public long mDirtyFlags;
}
