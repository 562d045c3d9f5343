/*
 * Concrete binding for a layout with one text view and no variables. It tracks only whether a
 * refresh is pending, and executeBindings clears that flag without setting anything on the view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class TextBindingImpl3 extends SimpleBinding2 {
    /**
     * Starts as all ones; the constructor's invalidateAll resets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public TextBindingImpl3(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private TextBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are reserved, and the text view is not kept in a field; it
        // is read from slot 0 only to clear its tag.
        super(root, 0, bindingComponent);

        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
