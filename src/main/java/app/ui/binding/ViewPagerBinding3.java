/*
 * Binding for a ViewPager2 that is passed in already found. Its dirty mask starts at 0 and becomes
 * 0x2 only when invalidateAll is called. The next executeBindings resets the mask, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBinding3 extends AbstractViewPagerBinding2 {

    /**
     * No initializer, so a new instance has no pending bindings until it is invalidated.
     */
    public long dirtyFlags;

    public ViewPagerBinding3(Object componentHost, View rootView, ViewPager2 viewPager
) {
        // The caller supplies the ViewPager2; no mapping, root tagging or initial invalidate
        // happens here.
        super(componentHost, rootView, viewPager);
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
                // Overwrites the mask with exactly 0x2 under the lock, then requests the rebind
                // after releasing it.
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 is sent to setUser and returns true; every other id returns false, so the caller
        // can try another binding.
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
