/*
 * Concrete binding for a preview dialog layout that shows a LinearLayout container and two child
 * bindings, held as status and progress, and feeds one GiftAnimDialog state object into both
 * children. mapBindings fills a six-slot array from the inflated view tree, and the constructor
 * hands those slots to the LoadingBinding base and registers the children. setState, invalidateAll
 * and the field-change callbacks set bits in dirtyFlags. executeBindings takes those bits and
 * clears them under the lock, passes the state to the children only when bit 0x4 or 0x8 is set,
 * and then runs each child's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import gift.anim.GiftAnimDialog;

import jalsazo.camvideo.live.R;

public final class PreviewDialogBinding extends LoadingBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    static {
        // Six slots: the root in slot 0 includes one layout placed in slot 3, and slot 1 includes
        // one placed in slot 2; each entry pairs an include tag with its target slot and layout
        // resource.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] {"tract_include_fragment_dialog_enter_car_preview_160333414ex".substring(59 - 2 % 59, 59).concat("tract_include_fragment_dialog_enter_car_preview_160333414ex".substring(0, 59 - 2 % 59))}, new int[] {3}, new int[] {R.layout.n1k});
        INCLUDES.setIncludes(1, new String[] {"tract_include_fragment_dialog_enter_car_preview_1029277900ex".substring(60 - 2 % 60, 60).concat("tract_include_fragment_dialog_enter_car_preview_1029277900ex".substring(0, 60 - 2 % 60))}, new int[] {2}, new int[] {R.layout.n1f});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.is1, 4);
        // Slot 5 is passed to the base class as its ImageView.
        VIEW_IDS.put(R.id.k6q, 5);
    }

    /**
     * Starts with all bits set, and the invalidateAll call in the constructor replaces it with
     * 0x8. Bit 0x1 is local field 0, 0x2 is local field 1, 0x4 is setState and 0x8 is a full
     * invalidate.
     */
    public long dirtyFlags = -1L;

    public PreviewDialogBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, INCLUDES, VIEW_IDS));
    }

    private PreviewDialogBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AbstractEffectBinding) bindings[3], (ImageView) bindings[5], (LinearLayout) bindings[1], (AbstractProgressBinding) bindings[2]);
        // setContainedBinding ties the child's rebinding to this parent; the null check skips a
        // slot that mapBindings left empty.
        if (this.progress != null) {
            setContainedBinding(this.progress);
        }
        // Clears the binding tags that mapBindings used to find these views.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.status != null) {
            setContainedBinding(this.status);
        }
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset together, so a change that arrives during binding sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GiftAnimDialog loadingState = this.state;
        // 0xc covers 0x4 and 0x8. After construction the flags are 0x8, so the children receive
        // the state. A lone local-field change leaves 0x1, and 0x1 & 0xc is 0, so setItem is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.progress.setItem(loadingState);
            this.status.setItem(loadingState);
        }
        // The children run on every pass, even when no bit tested here is set, so their own
        // pending changes are flushed.
        executeBindingsOn(this.status);
        executeBindingsOn(this.progress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (status.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        status.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and it is the same id that setState announces; any other
        // id returns false.
        if (4 == variableId) {
            setState((GiftAnimDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its bit only when fieldId is 0; any other combination returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onInfoChanged(fieldId);
            case 1 :
                return onProgressChanged((AbstractProgressBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onInfoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChanged(AbstractProgressBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setState(@Nullable GiftAnimDialog state) {
        this.state = state;
        synchronized (this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
