/*
 * Concrete binding for one ViewPager2 with no variables or observed fields. invalidateAll sets
 * dirtyFlags to 1 and requests a rebind, and executeBindings resets it to 0 without touching the
 * pager.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerBindingImpl extends AbstractViewPagerBinding  {

    public long dirtyFlags;
    public PagerBindingImpl(Object _bindingComponent, View _root, ViewPager2 pager) {
        super(_bindingComponent, _root, pager);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id but keeps nothing, so bound variables have no effect on
        // the pager.
        return true;
    }

}
