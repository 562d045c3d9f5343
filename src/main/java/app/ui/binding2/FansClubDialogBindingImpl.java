/*
 * Keeps a dirty-bit mask of what changed and pushes the guide object into both included bindings.
 * setGuide sets 0x4 and invalidateAll sets 0x8, and each asks for a rebind; a field-0 change
 * reported for local field 0 or 1 sets 0x1 or 0x2. executeBindings takes and clears the mask under
 * the lock, forwards the guide to both includes only when 0x4 or 0x8 is set, and then runs each
 * include's own pending bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.telterix.ui.ProfileSheetDialog;

import jalsazo.camvideo.live.R;

public final class FansClubDialogBindingImpl extends FansClubDialogBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;

    static {
        // Each include tag is rebuilt by moving its last two characters to the front.
        String[] tags = new String[2];
        // 2 % 58 is evaluated first and gives 2, so the split falls at index 56 of the
        // 58-character string.
        int firstSplit = 58 - 2 % 58;
        String firstHead = "tract_include_fragment_dialog_fans_club_guide_1466391225ex".substring(0, firstSplit);
        tags[0] = "tract_include_fragment_dialog_fans_club_guide_1466391225ex".substring(firstSplit, 58).concat(firstHead);
        int secondSplit = 58 - 2 % 58;
        String secondHead = "tract_include_fragment_dialog_fans_club_guide_1157384302ex".substring(0, secondSplit);
        tags[1] = "tract_include_fragment_dialog_fans_club_guide_1157384302ex".substring(secondSplit, 58).concat(secondHead);
        // The includes go to binding slots 1 and 2, matching the casts to SimpleTextBinding and
        // UserActionBaseBinding below; each tag pairs with the layout at the same position in the
        // last array.
        INCLUDES.setIncludes(0, tags, new int[]{1, 2}, new int[]{R.layout.n1i, R.layout.n1l});
        VIEW_IDS = new SparseIntArray();
            VIEW_IDS.put(R.id.i62, 3);
            VIEW_IDS.put(R.id.koc, 4);
    }

    public FansClubDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private FansClubDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (UserActionBaseBinding) bindings[2]
            , (ImageView) bindings[4]
            , (SimpleTextBinding) bindings[1]
            );

        // Both includes are registered as contained, so their rebind requests are routed through
        // this binding.
        setContainedBinding(this.innerBinding);
        setContainedBinding(this.headerBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-refresh bit; the includes are invalidated too, so all three
                // rebind in the same pass.
                mDirtyFlags = 0x8L;
        }
        this.headerBinding.invalidateAll();
        this.innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id returns false so the caller knows
        // it was not applied.
        if (4 == variableId) {
            setGuide((ProfileSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGuide(ProfileSheetDialog guide) {
        this.guide = guide;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the inner-binding handler and local field 1 sets 0x2; in both
        // cases only field id 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeInnerBinding(fieldId);
            case 1 :
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
            this.headerBinding.setLifecycleOwner(lifecycleOwner);
            this.innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeInnerBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileSheetDialog guide = this.guide;

        // 0xc covers 0x4 (guide set) and 0x8 (invalidateAll); a null guide is forwarded as null to
        // both includes.
        if ((dirtyFlags & 0xcL) != 0) {
                this.innerBinding.setActionUser(guide);
                this.headerBinding.setItem(guide);
        }
        // The includes run their own pending bindings after receiving the guide, so they show the
        // new value in this same pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.innerBinding);
    }
}
