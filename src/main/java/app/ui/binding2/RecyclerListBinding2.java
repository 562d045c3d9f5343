/*
 * Binds a layout whose root is one RecyclerView, exposed as recyclerView. It accepts a
 * JoinDialogFragment under id 4 and a LivePageViewModel under id 34. The constructor chain maps
 * the root, clears its tag, stores this binding on it and calls invalidateAll. invalidateAll sets
 * 0x4 and schedules a rebind, and executeBindings then resets the bits without changing the list.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.telterix.ui.JoinDialogFragment;
import app.live.vm.LivePageViewModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class RecyclerListBinding2 extends TaskListBinding {
    /**
     * This stays 0 if only the three-argument constructor runs. The mapping path sets -1 and then
     * 0x4 via invalidateAll.
     */
    public long mDirtyFlags;

    public RecyclerListBinding2(Object bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, list);
    }

    public RecyclerListBinding2(View view, DataBindingComponent component) {
        // A count of 1 with no includes or id map gives an array holding only the root, so the
        // root must be a RecyclerView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private RecyclerListBinding2(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((RecyclerView) bindings[0]));
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 must carry a JoinDialogFragment and id 34 a LivePageViewModel, or the cast throws.
        // Unknown ids return false.
        if (4 == variableId) {
            setItem((JoinDialogFragment) variable);
        }
        else if (34 == variableId) {
            setData((LivePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(JoinDialogFragment item) {
    }

    @Override
    public final void setData(LivePageViewModel data) {
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
