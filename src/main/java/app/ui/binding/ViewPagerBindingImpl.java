/*
 * Concrete ViewPagerBinding5 that finds its ViewPager2 as slot 0 of a one-slot mapBindings call,
 * clears the pager's tag, stores itself on the root and requests a rebind. Executing bindings only
 * resets the dirty flag, so no pager property is set here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jalsazo.camvideo.live.R;

public final class ViewPagerBindingImpl extends ViewPagerBinding5 {
    /**
     * The constructor's invalidateAll replaces this with 1 after the initializer runs.
     */
    public long dirtyFlags = -1;

    public ViewPagerBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        super(
                bindingComponent, root, (ViewPager2) ViewDataBinding.mapBindings(
                bindingComponent, root, 1, null, null
        )[0]
        );
        viewPager.setTag(null);
        // Ties this binding to the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int subIndex) {
        return false;
    }

}
