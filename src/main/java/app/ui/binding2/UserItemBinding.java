/*
 * Wraps a LinearLayout that holds one included layout with its own binding and a UserItemView
 * found by id. executeBindings reads no variables; it only clears the flags and runs the included
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner pass through to that binding as
 * well.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.view.UserItemView;

public final class UserItemBinding extends BaseUserItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The include tag is stored rotated and put back in order here.
        String[] ss = new String[1];
        // % binds tighter than -, so i is 43 - 2 = 41.
        int i = 43 - 2 % 43;
        String s = "tract_include_item_room_invite_1629284978ex".substring(0, i);
        ss[0] = "tract_include_item_room_invite_1629284978ex".substring(i, 43).concat(s);
        includedLayouts.setIncludes(0, ss, new int[]{1}, new int[]{R.layout.oi0});
        // The view with id ixv is placed at slot 2, where the constructor reads it as the
        // UserItemView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ixv, 2);
    }

    public UserItemBinding(@NonNull View rootView,
                           DataBindingComponent component
    ) {
        this(rootView, component, mapBindings(component, rootView, 3, includedLayouts, sViewsWithIds));
    }

    private UserItemBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        super(component, rootView, (TextBindingBase) bindings[1], (UserItemView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding defBinding = this.userBinding;
        if (defBinding != null) {
            setContainedBinding(defBinding);
        }
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No local values depend on the flags, so they are just cleared before the included
        // binding runs.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(userBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh, and the included binding is invalidated too so both rebind
            // on the next pass.
            mDirtyFlags = 0x2L;
        }
        userBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted and nothing is stored, since executeBindings reads no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 with fieldId 0 sets bit 0x1, which makes hasPendingBindings report true
        // until the next pass clears it.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares this lifecycle owner.
        userBinding.setLifecycleOwner(lifecycleOwner);
    }
}
