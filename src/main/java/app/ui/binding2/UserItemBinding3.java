/*
 * Concrete binding over a single UserItemView, with no includes and no observed fields. The
 * constructor maps one slot, clears the view's tag, registers the binding on the root and
 * invalidates it. The remaining methods only track, through dirtyFlags, whether a rebind is
 * pending.
 */
package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.live.view.UserItemView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class UserItemBinding3 extends BaseUserViewBinding {
    public long dirtyFlags;

    @Override // androidx.databinding.iN_2
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.iN_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.iN_2
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.iN_2
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.iN_2
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    public UserItemBinding3(Object bindingComponent, View view, UserItemView userItemView) {
        super(bindingComponent, view, userItemView);
    }

    public UserItemBinding3(View view, DataBindingComponent component) {
        // mapBindings gets no include or id tables, and slot 0 is cast to UserItemView, so the
        // mapped view must be one.
        this(component, view, (UserItemView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // -1 until invalidateAll below sets 1.
        this.dirtyFlags = -1L;
        this.userItemView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
