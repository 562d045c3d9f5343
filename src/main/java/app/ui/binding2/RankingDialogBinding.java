/*
 * Binds a ranking row made of a root ConstraintLayout, two TextViews and an included profile
 * binding. It forwards the LinkDialogFragment given to setRank on to that profile. setRank marks
 * bit 0x2 and schedules a rebind. executeBindings then snapshots and clears the bits, hands the
 * item to profile.setUser when 0x2 or 0x4 is set, and finally runs the profile's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the profile, so parent
 * and child stay in step.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.linkdialog.LinkDialogFragment;
import jalsazo.camvideo.live.R;

public final class RankingDialogBinding extends RankingItemBinding {
    /**
     * There are four slots: 0 is the root, 1 the included profile, and 2 and 3 the views found by
     * id in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        String[] layouts = new String[1];
        // The include tag is rebuilt by moving its last two characters to the front.
        int split = 49 - 2 % 49;
        String head = "tract_include_dialog_sl_gift_ranking_2095941906ex".substring(0, split);
        layouts[0] = "tract_include_dialog_sl_gift_ranking_2095941906ex".substring(split, 49).concat(head);
        // The include hangs off slot 0, and its binding lands at slot 1 with layout nvd. That is
        // why the constructor casts bindings[1] to UserTextBinding.
        sIncludes.setIncludes(0,
            layouts,
            new int[] {1},
            new int[] {jalsazo.camvideo.live.R.layout.nvd});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with these ids are placed at slots 2 and 3 and become name and score.
        sViewsWithIds.put(R.id.kt9, 2);
        sViewsWithIds.put(R.id.io9, 3);
    }
    public long mDirtyFlags = -1L;

    public RankingDialogBinding(View root, DataBindingComponent bindingComponent) {
        // The map is built first, and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RankingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (UserTextBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the profile as a contained binding routes its rebind requests through this
        // binding.
        if ( this.profile != null) {
            setContainedBinding(this.profile);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the profile as well makes the next pass rebind it fully, not only the user
        // this binding passes in.
        profile.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the profile counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (profile.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setRank((LinkDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The profile gets the same lifecycle owner as this binding.
        profile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setRank(LinkDialogFragment item) {
        this.mRank = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 4 is the same id that setVariable routes to setRank.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // Field id 0 means that every property of the included binding changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkDialogFragment item = mRank;
        // The 0x6 mask covers 0x2 from setRank and 0x4 from invalidateAll. For example, if setRank
        // runs before the first pass, the flags are 0x4 | 0x2 = 0x6 and the item reaches the
        // profile. Bit 0x1 from onFieldChange lies outside the mask, so on its own it does not
        // resend the item.
        if ((dirtyFlags & 0x6L) != 0) {
            this.profile.setUser(item);
        }
        // The profile runs after setUser, so it binds the item just passed in.
        executeBindingsOn(profile);
    }
}
