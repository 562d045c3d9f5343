/*
 * Concrete data binding for a frame holding a nested frame and a text view, with no includes, no
 * variables and no observed fields. Its only state is a single dirty bit: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without evaluating anything.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.binding.PairedViewBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ViewFrameTextBinding extends PairedViewBinding {
    public static final SparseIntArray SPARSE_VIEWS;

    static {
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.jyk, 1);
        SPARSE_VIEWS.put(R.id.i3s, 2);
    }

    public long mDirtyFlags = -1L;

    public ViewFrameTextBinding(View rootView, DataBindingComponent bindingComponent) {
        // No include table is passed, so there are three slots: the root frame at 0 and ids jyk
        // and i3s at 1 and 2.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, SPARSE_VIEWS));
    }
    private ViewFrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // initialize views
        ((FrameLayout) bindings[0])
            .setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // A single bit is enough, since no child bindings or fields are observed.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // rebind binding expressions
        requestRebind();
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
    public final boolean setVariable(int p_id, Object p_variable) {
        boolean p_updated = true;
        return p_updated;
    }

    @Override
    public final boolean onFieldChange(int p_localFieldId, Object p_object, int p_boundFieldId) {
        // No local fields are observed, so every change notice is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, executing only clears the pending flag.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
