/*
 * Concrete binding for a pager layout whose container and ViewPager2 are passed to the
 * constructor. It defines no variables and observes no fields, so a rebind only sets and then
 * clears one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Container;

public final class PagerContainerBinding extends PagerBindingBase2 {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Stays 0 after construction; only invalidateAll makes this binding report pending work.
     */
    public long mDirtyFlags;

    static {
        // Associates R.id.iuz with binding index 1.
        VIEWS_WITH_IDS.put(R.id.iuz, 1);
    }

    public PagerContainerBinding(Object _bindingComponent, View _root, ViewPager2Container container, ViewPager2 pager) {
        super(_bindingComponent, _root, 
                container, pager);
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _localFieldObj, int _changedVariableId) {
        switch (_localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, though nothing is kept.
        switch(variableId) {
        default:
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
