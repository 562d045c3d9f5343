/*
 * Binds one TextView, held as labelView by TextHolderBinding2, using a single dirty bit, 0x1.
 * invalidateAll sets it, and executeBindings clears it without writing text. setVariable accepts
 * every id and keeps nothing, and onFieldChange reports no change.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TextItemBinding7 extends TextHolderBinding2 {
    public long mDirtyFlags;

    public TextItemBinding7(Object bindingComponent, View root, TextView textView1) {
        super(bindingComponent, root, textView1);
    }

    public TextItemBinding7(View view, DataBindingComponent component) {
        // The DataBindingComponent parameter is the binding component and view the layout root.
        // Element 0 of the one-slot result becomes labelView.
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // -1 marks every bit pending until invalidateAll below narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero flags keep hasPendingBindings true until executeBindings resets them.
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
