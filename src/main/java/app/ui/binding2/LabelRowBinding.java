/*
 * Binds one TextView, kept as labelView by LabelBaseBinding, using a single dirty bit, 0x1, that
 * invalidateAll sets and executeBindings clears. A rebind writes nothing to the view. setVariable
 * reports every id as accepted without storing it, and onFieldChange reports no change.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class LabelRowBinding extends LabelBaseBinding {
    public long mDirtyFlags;

    public LabelRowBinding(Object bindingComponent, View root, TextView textView1) {
        super(bindingComponent, root, textView1);
    }

    public LabelRowBinding(View view, DataBindingComponent root) {
        // The DataBindingComponent parameter, named root, is the binding component and view the
        // layout root. Element 0 of the one-slot result becomes labelView.
        this(root, view, (TextView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        // Clears the tag on the mapped TextView once it has been found.
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Until executeBindings clears this bit, hasPendingBindings returns true.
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int id1, Object other, int id2) {
        return false;
    }
}
