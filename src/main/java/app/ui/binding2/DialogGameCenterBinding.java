/*
 * Binds a dialog layout with two includes and two extra views found by id. The static tables tell
 * mapBindings where each view lands in a five-slot array. The private constructor hands those
 * slots to the base class, registers the includes as children and starts a first full rebind. One
 * long bitmask records what is stale: 0x1 for local field 0, 0x2 for local field 1 and 0x4 for a
 * full invalidation. executeBindings clears the bitmask and runs both includes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class DialogGameCenterBinding extends GameCenterBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    static {
        // Size 5 matches the mapBindings count: slot 0 is the root, 1 and 2 are the includes, 3
        // and 4 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        String[] includeLayouts = new String[2];
        // include tags are stored rotated; restore them
        int splitIndex=45-2%45;
        // 45-2%45 evaluates as 45-(2%45), which is 43, so the last two characters move ahead of
        // the first 43. Both strings are exactly 45 characters long, which the fixed end index
        // relies on.
        includeLayouts[0] = "tract_include_dialog_game_center_1914007541ex".substring(splitIndex,45)+ "tract_include_dialog_game_center_1914007541ex".substring(0, splitIndex);
        int splitIndex1=45-2%45;
        includeLayouts[1] = "tract_include_dialog_game_center_1713119421ex".substring(splitIndex1,45)+ "tract_include_dialog_game_center_1713119421ex".substring(0, splitIndex1);
        // The tags are attached to the root at index 0 and bound, in order, to slots 1 and 2 and
        // to layouts nng and nnb; the three arrays must stay the same length and aligned.
        sIncludes.setIncludes(0, includeLayouts, new int[] {1, 2}, new int[] {R.layout.nng, R.layout.nnb});
        sViewsWithIds = new SparseIntArray();
        // Views with these ids fill slots 3 and 4, which the private constructor casts to
        // ImageView and RecyclerView.
        sViewsWithIds.put(R.id.ku0, 3);
        sViewsWithIds.put(R.id.hrt, 4);
    }
    public DialogGameCenterBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills a five-slot array. The private
        // constructor casts each slot by position, so moving or retyping a view in the layout
        // throws ClassCastException there.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogGameCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
             , (ImageView) bindings[3]
             , (AbstractRecyclerBinding) bindings[2]
             , (RecyclerView) bindings[4]
             , (AbstractTextViewBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setContainedBinding makes the include a child of this binding, so the include's rebind
        // requests are routed through the parent.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.titleBinding != null) {
            setContainedBinding(this.titleBinding);
        }
        // Tagging the root lets the binding be looked up from the view, and it happens before
        // invalidateAll schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only the flag reset is locked, and the old value is not kept. Any pending change
        // therefore runs both includes, and each include decides from its own flags what to
        // update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a pending change in either include still
        // reports true when this binding itself is clean.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bits 0x1 and 0x2 are dropped because 0x4 already
                // marks everything stale.
                mDirtyFlags = 4L;
        }
        this.titleBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under: slot 0 goes to
        // onTitleChanged and slot 1 sets 0x2. Any other slot returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 : {
                AbstractTextViewBinding titleTextViewBinding = (AbstractTextViewBinding) object;
                return onTitleChanged(fieldId);
            }
            case 1 : {
                AbstractRecyclerBinding itemRecyclerBinding = (AbstractRecyclerBinding) object;
                boolean result = false;
                // Only fieldId 0 marks the binding dirty; any other field id leaves the flags
                // alone and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                            result = true;
                    }
                }
                return result;
            }
        }
        return false;
    }
    /**
     * Sets 0x1 and returns true for fieldId 0 so the caller schedules a rebind; other field ids
     * change nothing.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes, so LiveData observed inside them follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

}
