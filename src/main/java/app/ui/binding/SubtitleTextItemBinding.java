/*
 * Concrete subtitle binding that binds no data. invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings clears the bit, and hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class SubtitleTextItemBinding extends SubtitleTextBinding2 {

    public long mDirtyFlags;

    public SubtitleTextItemBinding(final Object bindingComponent, final View root, final TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Any variable id is accepted with true, and the value is dropped.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }

    /**
     * Field changes are never acted on: both branches return false, so the flags stay untouched.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return false;
            }
        }
    }
}
