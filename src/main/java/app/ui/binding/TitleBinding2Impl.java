package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of the include that holds one title TextView; it has no variables, so its only dirty state is the
 * invalidate-all bit.
 */
public final class TitleBinding2Impl extends TitleBinding2  {

    public TitleBinding2Impl(Object bindingComponent, View root, TextView view) {
        super(bindingComponent, root, view);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long dirtyFlags;
}
