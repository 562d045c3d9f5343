/*
 * Binds a dialog layout holding a tab bar, a view pager and one included sub-layout to a
 * MicTabsFragment value. The dirty mask has three bits: include change 0x1, value change 0x2 and
 * full rebind 0x4. setPagerModel and onFieldChange set bits and request a rebind. executeBindings
 * pushes the value into the include only when bit 0x2 or 0x4 is set, then runs the include's
 * pending work.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.tabs.MicTabsFragment;
import jalsazo.camvideo.live.R;

public final class RoomApplyMicDialogBinding extends RoomApplyMicDialogBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        // Four slots: 0 the root, 1 the include, 2 and 3 the tab bar and pager found by id.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        String[] includeJapi = new String[1];
        // Moves the trailing characters of the name to its front
        int cut = 57 - 2 % 57;
        String head = "tract_include_fragment_dialog_room_apply_mic_2066585034ex".substring(0, cut);
        includeJapi[0] = "tract_include_fragment_dialog_room_apply_mic_2066585034ex".substring(cut, 57).concat(head);
        // The root owns the one include, placed in slot 1.
        INCLUDES.setIncludes(0,
                includeJapi,
                new int[]{1},
                new int[]{R.layout.nzj});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.hm7, 2);
        VIEW_IDS.put(R.id.hm8, 3);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner.
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit; it is part of the 0x6 mask, so a full pass pushes the
            // value.
            dirtyFlags = 0x4;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    public RoomApplyMicDialogBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component,
                androidx.databinding.ViewDataBinding.mapBindings(component, view, 4, INCLUDES, VIEW_IDS));
    }

    private RoomApplyMicDialogBinding(View view, androidx.databinding.DataBindingComponent component,
            Object[] bindings) {
        // Slot 1 is the include, slot 2 the tab bar and slot 3 the pager.
        super(component, view, (BaseViewBinding2) bindings[1],
                (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        androidx.databinding.ViewDataBinding refBinding = this.contentLayout;
        // Contained, so the include's rebinds run through this binding.
        if (refBinding != null) setContainedBinding(refBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under that id.
        view.setTag(R.id.dataBinding, this);
        // Stays last so the first pass is scheduled after wiring.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long oldDirtyFlags;
        synchronized (this) {
            oldDirtyFlags = dirtyFlags;
            // Snapshot and reset in one locked step.
            dirtyFlags = 0;
        }
        MicTabsFragment listModel = this.pagerModel;
        // 0x6 is the value bit 0x2 plus 0x4. After setPagerModel the flags are 0x2 and the value
        // is pushed; an include change alone gives 0x1, 0x1 & 0x6 is 0, and only the include's own
        // work runs.
        if ((oldDirtyFlags & 0x6L) != 0) {
            this.contentLayout.setTitle(listModel);
        }
        executeBindingsOn(this.contentLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is handled, the id setPagerModel passes to notifyPropertyChanged; others
        // return false.
        if (4 == variableId) {
            setPagerModel((MicTabsFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPagerModel(MicTabsFragment pagerModel) {
        this.pagerModel = pagerModel;
        synchronized (this) {
            // Bit 0x2 is what makes the next pass push the new value.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        switch (localFieldId) {
            case 0: {
                BaseViewBinding2 contentHolder = (BaseViewBinding2) object;
                // Only index 0 marks the include changed; other indexes return false.
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1;
                    }
                    return true;
                }
                return false;
            }

        }
        return false;
    }

}
