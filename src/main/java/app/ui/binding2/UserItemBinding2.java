package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.live.view.UserItemView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no bound expressions: executeBindings only clears the dirty flag, setVariable
 * accepts every field id and jc ignores every change.
 */
public final class UserItemBinding2 extends UserItemViewBinding {

    public long mDirtyFlags;

    public UserItemBinding2(
            Object bindingComponent,
            View root,
            UserItemView userView) {
        super(bindingComponent, root, userView);
    }

    public UserItemBinding2(View view, DataBindingComponent component) {
        // A count of 1 with no include or id tables yields just the root at slot 0, cast
        // to UserItemView.
        this(component, view, (UserItemView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        // Clears the tag on the same view that serves as the binding's root.
        this.userItemView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            // The single bit 1 marks a full rebind; executeBindings has nothing to bind, so it
            // only clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, Object object) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
