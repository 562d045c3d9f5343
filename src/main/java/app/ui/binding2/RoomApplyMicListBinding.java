/*
 * Binds a three-slot list layout to RoomListBaseBinding. Slot 0 is the root FrameLayout, slot 1 an
 * included layout bound as TextFrameBinding2, and slot 2 the RecyclerView. The constructor
 * registers the include as a contained binding. The single dirty bit that onFieldChange can raise
 * is cleared by executeBindings, which then flushes the include.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class RoomApplyMicListBinding extends RoomListBaseBinding {

    // region Fields
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_BY_ID;
    public long mDirtyFlags = -1L;
    // endregion

    static {
        // Three slots; the root at slot 0 carries one include, placed at slot 1 and inflated from
        // layout o9j.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        String[] layoutID = new String[1];
        // Because % binds tighter than -, this is 54 - 2 = 52, so the tag name is built from the
        // string's last two characters followed by its first 52.
        int splitIndex = 54 - 2 % 54;
        String head = "tract_include_fragment_room_apply_mic_list_934662260ex".substring(0, splitIndex);
        layoutID[0] = "tract_include_fragment_room_apply_mic_list_934662260ex".substring(splitIndex, 54).concat(head);
        INCLUDES.setIncludes(0, layoutID, new int[]{1}, new int[]{R.layout.o9j});
        VIEWS_BY_ID = new SparseIntArray();
        final int LIST_ID = R.id.j0z;
        // The view with id j0z lands in slot 2, which the constructor casts to RecyclerView.
        VIEWS_BY_ID.put(LIST_ID, 2);
    }

    // region Constructor
    public RoomApplyMicListBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, mapBindings(_bindingComponent, _root, 3, INCLUDES, VIEWS_BY_ID));
    }

    private RoomApplyMicListBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // Slot 2 becomes recyclerView and slot 1 the list include, whose textView the base class
        // copies into emptyText.
        super(_bindingComponent, _root, (RecyclerView) bindings[2], (TextFrameBinding2) bindings[1]);
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        rootLayout.setTag(null);
        ViewDataBinding containedBinding = this.listBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }

        final int BINDINGS_ID = R.id.dataBinding;
        _root.setTag(BINDINGS_ID, this);
        this.invalidateAll();
    }
    // endregion

    // region executeBindings
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the include is flushed, so a change during the flush
            // leaves a new bit set.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.listBinding);
    }
    // endregion

    // region hasPendingBindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (listBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }
    // endregion

    // region invalidateAll
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the bit above the only child bit (1), so it marks a full invalidation; the base
            // class declares one observable local field.
            this.mDirtyFlags = 2;
        }

        this.listBinding.invalidateAll();
        this.requestRebind();
    }
    // endregion

    // region setVariable
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ignores both arguments and reports every variable as handled.
        return true;
    }
    // endregion

    // region jc
    @Override
    public final boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        // Only local field 0, the included TextFrameBinding2, is watched. Its field 0 sets bit 1
        // and returns true; anything else returns false.
        boolean result = false;
        switch (localFieldID) {
            case 0: {
                TextFrameBinding2 layoutBinding = (TextFrameBinding2) observable;
                if (fieldID == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        result = true;
                    }
                }
                return result;
            }
        }

        return result;
    }
    // endregion

    // region setLifecycleOwner
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes with the same lifecycle.
        listBinding.setLifecycleOwner(lifecycleOwner);
    }
    // endregion

}
