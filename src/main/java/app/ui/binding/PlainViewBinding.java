/*
 * Binding built on ViewBaseBindingC from a root view and one other view, with no variables:
 * nothing is observed, any variable id is accepted, and one dirty bit is set by invalidateAll and
 * cleared by executeBindings.
 */
package app.ui.binding;

import android.view.View;

public final class PlainViewBinding extends ViewBaseBindingC {

    /**
     * Nonzero means a pass is pending.
     */
    public long mDirtyFlags;

    public PlainViewBinding(Object data, View view, View prevView) {
        super(data, view, prevView);
    }

    @Override
    public final boolean onFieldChange(int switchCondition, Object value, int subCondition) {
        return false;
    }

    @Override
    public final boolean setVariable(int status, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
