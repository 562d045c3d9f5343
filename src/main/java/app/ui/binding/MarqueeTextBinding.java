/*
 * Binding over the InfiniteHorizontalMarqueeTextView held by its base; it binds no data and only
 * tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.live.view.InfiniteHorizontalMarqueeTextView;

public final class MarqueeTextBinding extends MarqueeTextBindingBase {

    /**
     * Stays 0 after construction because the constructor does not call invalidateAll;
     * invalidateAll sets 0x1, and executeBindings clears it.
     */
    public long mDirtyFlags;

    public MarqueeTextBinding(Object bindingComponent,
            View root, InfiniteHorizontalMarqueeTextView marquee) {
        super(bindingComponent, root, marquee);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object view) {
        // Every variable id is accepted, and its value is dropped.
        return true;
    }
}
