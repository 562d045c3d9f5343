/*
 * Binds a ranking dialog with three includes and two views found by id. It accepts two variables,
 * a list model under id 4 and a header model under id 34. Their setters store the model, set a
 * dirty bit and request a rebind; executeBindings then pushes each changed model into all three
 * includes and runs them. Bits 0x1, 0x2 and 0x4 track changes reported by the includes, 0x8 the
 * list model, 0x10 the header model and 0x20 a full invalidation.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.StringResolver;
import jalsazo.camvideo.live.R;

public final class MicContributionRankDialogBinding extends RecyclerDialogBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll then narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;
    static {
        // Six slots: 0 is the root, 1 to 3 are the includes, 4 and 5 are the ImageView and
        // TextView found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        String[] includeLayouts = {StringResolver.decode("tract_include_fragment_dialog_mic_contribution_rank_1951920486ex"),
                StringResolver.decode("tract_include_fragment_dialog_mic_contribution_rank_1710579200ex"),
                StringResolver.decode("tract_include_fragment_dialog_mic_contribution_rank_1992184599ex")};
        // Tags map to slots 1, 2 and 3 and to layouts nzc, nz8 and nzd. The constructor reads slot
        // 3 as BaseListBinding, slot 2 as ImageBaseBinding4 and slot 1 as ActionBinding.
        sIncludes.setIncludes(0, includeLayouts, new int[]{1, 2, 3}, new int[]{R.layout.nzc, R.layout.nz8, R.layout.nzd});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hzv, 4);
        sViewsWithIds.put(R.id.i7n, 5);
    }

    public MicContributionRankDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MicContributionRankDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BaseListBinding) bindings[3]
        , (ImageBaseBinding4) bindings[2]
        , (ActionBinding) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        );
        // Each include becomes a child binding, so its rebind requests route through this binding.
        if (this.includeHeader != null) {
            setContainedBinding(this.includeHeader);
        }
        if (this.includeFooter != null) {
            setContainedBinding(this.includeFooter);
        }
        if (this.includeToolbar != null) {
            setContainedBinding(this.includeToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding before invalidateAll, so the binding can be found
        // from the view once the first pass is scheduled.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called during the pass
            // sets fresh bits and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.live.action2.StringState headerModel = this.headerModel;
        app.tabs.ContributionRankingFragment listModel = this.listModel;
        // 48 is 0x10 | 0x20, meaning the header model changed or everything was invalidated.
        // Example: after setHeaderModel alone the flags are 0x10, and 0x10 & 48 is 16, so details
        // are pushed.
        long dirtyFlagsOrHeaderModelAndListModel = dirtyFlags & 48;
        // 40 is 0x8 | 0x20. Example: after setListModel alone the flags are 0x8, and 0x8 & 40 is 8
        // while 0x8 & 48 is 0, so only the items are pushed.
        boolean dirtyFlagsAny8 = (dirtyFlags & 40) != 0;
        if (dirtyFlagsAny8) {
            // The same list model goes to all three includes, through setItem on the header
            // include and bindItem on the other two.
            this.includeHeader.setItem(listModel);
            this.includeFooter.bindItem(listModel);
            this.includeToolbar.bindItem(listModel);
        }
        if (dirtyFlagsOrHeaderModelAndListModel != 0) {
            this.includeHeader.setDetail(headerModel);
            this.includeFooter.bindDetail(headerModel);
            this.includeToolbar.bindDetail(headerModel);
        }
        // The includes run after their inputs are set, so they apply the new models in this same
        // pass.
        executeBindingsOn(this.includeToolbar);
        executeBindingsOn(this.includeFooter);
        executeBindingsOn(this.includeHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if this binding or any of the three includes has work pending.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includeFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes both masks in executeBindings, so the next pass pushes both
                // models into the includes even when they are null.
                mDirtyFlags = 32L;
        }
        // The includes are invalidated too, so their own views are rebuilt in the same pass.
        this.includeToolbar.invalidateAll();
        this.includeFooter.invalidateAll();
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException in the cast; unknown ids return
        // false and change nothing.
        if (4 == variableId) {
            setListModel((app.tabs.ContributionRankingFragment) variable);
        }
        else if (34 == variableId) {
            setHeaderModel((app.live.action2.StringState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the three includes and set 0x1, 0x2 and 0x4 for fieldId 0.
        // executeBindings tests none of these bits, so such a change only forces a pass that
        // re-runs the includes.
        switch (localFieldId) {
            case 0 : {
                BaseListBinding headerListBinding = (BaseListBinding) object;
                return onHeaderChanged(fieldId);
            }
            case 1 : {
                ImageBaseBinding4 timeImageBinding4 = (ImageBaseBinding4) object;
                return onTimeChanged(fieldId);
            }
            case 2 : {
                ActionBinding listItemBinding = (ActionBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onHeaderChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.includeFooter.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setListModel(app.tabs.ContributionRankingFragment ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setHeaderModel(app.live.action2.StringState HeaderModel) {
        this.headerModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

}
