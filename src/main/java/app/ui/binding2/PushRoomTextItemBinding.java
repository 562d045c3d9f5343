/*
 * Maps the single TextView of its layout, clears that view's tag and registers itself on the root,
 * but keeps no reference to the view. With no variables or observed fields, dirtyFlags is its only
 * state.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class PushRoomTextItemBinding extends ViewBinding2 {
    /**
     * Set after the super call and replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public PushRoomTextItemBinding(View view, androidx.databinding.DataBindingComponent auditScene) {
        // Right after this call the TextView is looked up, and it is used only to clear its tag.
        super(view, 0, auditScene);
        ((TextView) androidx.databinding.ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // With nothing observed, this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
