/*
 * Binds a ViewPager2 to the user model, but the model setter stores nothing, so a rebind has no
 * view work: invalidateAll raises bit 0x2 and schedules a rebind, and executeBindings only clears
 * the flag again.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBinding2 extends PagerBindingBase  {

    public ViewPagerBinding2(Object bindingComponent, View root, ViewPager2 pagerView) {
        super(bindingComponent, root, pagerView);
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
        // Id 23 is the only variable accepted; for any other id the method returns false and
        // leaves the binding untouched.
        if (23 == variableId) {
            setViewModel((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(UserInfoActivity viewModel) {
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
   * Defaults to 0, so nothing is pending until invalidateAll runs.
   */
  public long mDirtyFlags;
}
