/*
 * Binds a single-TextView layout through two constructors: the three-argument one only forwards
 * the view to the base, while the View-plus-component one maps the layout, tags the root with this
 * binding and queues a rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class LabelCardBinding extends TextHeaderBinding {


    /**
     * Starts at 0, so an instance built with the three-argument constructor reports no pending
     * bindings until invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Whatever the mask held, it becomes the single bit 1 before the rebind is requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int LOCAL_FIELD_ID, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    public LabelCardBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);
    }

    public LabelCardBinding(View view, DataBindingComponent root) {
        this(root, view, (TextView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
        // Set only after delegation; invalidateAll two lines later then narrows it to 1.
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
