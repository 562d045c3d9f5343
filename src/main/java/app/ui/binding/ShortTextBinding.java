/*
 * Leaf binding that passes one TextView to its base and binds nothing, so invalidation and
 * execution only set and clear its dirty bit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class ShortTextBinding extends TitleBinding7 {

    /**
     * Read and written under the instance lock; nonzero means a pass has been requested and not
     * yet run.
     */
    public long dirtyFlags;

    public ShortTextBinding(Object component, View rootView, TextView textView) {
        super(component, rootView, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variable, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        // No observed fields, so it always returns false.
        return false;
    }
}
