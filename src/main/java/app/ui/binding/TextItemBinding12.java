/*
 * Binding over AbstractTextBinding6 whose only state is a dirty flag: invalidateAll sets 1 and
 * schedules a rebind, and executeBindings resets it to 0 without writing text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextItemBinding12 extends AbstractTextBinding6 {

    public long mDirtyFlags;

    public TextItemBinding12(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * ViewDataBinding runs executeBindings only when this returns true, so the flag gates each
     * rebind pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every id and stores none.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
