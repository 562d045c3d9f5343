/*
 * Concrete binding for the crush bonus dialog content. A static table places six included layouts
 * and four id-only views in a 12-slot array, mapBindings fills that array from the view tree, and
 * the private constructor passes the slots on to CrushBonusBaseBinding. dirtyFlags uses bits 1 to
 * 32 for changes reported by the six included bindings and bit 64 for a full invalidation.
 * executeBindings only clears the flags and runs each included binding, as this binding has no
 * variables or expressions of its own. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * fan out to the same six children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.text.DtTextView;

public final class CrushBonusDialogBinding extends CrushBonusBaseBinding {

    /**
     * Twelve slots: index 0 is the root ConstraintLayout, 1 the stats row, 2 to 7 the included
     * bindings and 8 to 11 the views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 64.
     */
    public long dirtyFlags = -1L;

    static {
        // Include tags for the four layouts included directly under slot 0, resolved through
        // ResourceLookup; the tag, slot and layout arrays match by position, so the first tag goes
        // to slot 2 with the first layout.
        String[] tempIn = {ResourceLookup.stringLookup.resolve("tract_include_view_crush_bonus_dialog_content_1522989029ex"), ResourceLookup.stringLookup.resolve("tract_include_view_crush_bonus_dialog_content_649851610ex"), ResourceLookup.stringLookup.resolve("tract_include_view_crush_bonus_dialog_content_1703727469ex"), ResourceLookup.stringLookup.resolve("tract_include_view_crush_bonus_dialog_content_1078116716ex")};
        includedLayouts.setIncludes(0, tempIn, new int[]{2, 3, 4, 7}, new int[]{R.layout.o04, R.layout.o08, R.layout.o09, R.layout.o03});

        // The two includes inside slot 1, the stats row, go to slots 5 and 6.
        String[] tempIn1 = {ResourceLookup.stringLookup.resolve("tract_include_view_crush_bonus_dialog_content_1911909071ex"), ResourceLookup.stringLookup.resolve("tract_include_view_crush_bonus_dialog_content_474699972ex")};
        includedLayouts.setIncludes(1, tempIn1, new int[]{5, 6}, new int[]{R.layout.o0_, R.layout.o07});

        // Views without a binding tag are located by id; for example R.id.ku0 lands in slot 8,
        // which the constructor passes as avatarView.
        viewIdMap.put(R.id.ku0, 8);
        viewIdMap.put(R.id.i_d, 9);
        viewIdMap.put(R.id.iac, 10);
        viewIdMap.put(R.id.i4s, 11);
    }

    public CrushBonusDialogBinding(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings walks rootView once and returns the 12-element array described above.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 12, includedLayouts, viewIdMap));
    }

    private CrushBonusDialogBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are not passed in order: slot 5 becomes profileBinding, slot 7 nameBinding, and
        // the three stat texts come from slots 11, 9 and 10 for left, middle and right.
        super(bindingComponent, rootView,
                (BindingBase) bindings[5],
                (ImageView) bindings[8],
                (ImageBaseBinding7) bindings[2],
                (LevelImageBinding) bindings[3],
                (ImageViewBinding4) bindings[4],
                (LinearLayout) bindings[1],
                (LinearTextBinding) bindings[7],
                (DtTextView) bindings[11],
                (DtTextView) bindings[9],
                (DtTextView) bindings[10],
                (DtTextBinding5) bindings[6]);

        // Each included binding found in the tree is registered as contained in this one, so it is
        // handled as part of this binding rather than on its own.
        if (profileBinding != null) {
            setContainedBinding(profileBinding);
        }
        if (badgeBinding != null) {
            setContainedBinding(badgeBinding);
        }
        if (levelBinding != null) {
            setContainedBinding(levelBinding);
        }
        if (flagBinding != null) {
            setContainedBinding(flagBinding);
        }

        // Clears the layout tags that mapBindings used to find the views; the root
        // ConstraintLayout from slot 0 is cleared the same way just below.
        statsRow.setTag(null);
        if (nameBinding != null) {
            setContainedBinding(nameBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        if (rankBinding != null) {
            setContainedBinding(rankBinding);
        }

        // Lets the root view be mapped back to this binding.
        rootView.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change reported while
            // they execute sets a fresh bit and is not lost.
            this.dirtyFlags = 0L;
        }

        // Each call runs that child's pending bindings; the six run in this fixed order with no
        // expressions of this binding in between.
        executeBindingsOn(badgeBinding);

        executeBindingsOn(levelBinding);

        executeBindingsOn(flagBinding);

        executeBindingsOn(profileBinding);

        executeBindingsOn(rankBinding);

        executeBindingsOn(nameBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit in this binding answers first; otherwise the children are asked in turn
            // and the first one with pending work ends the search.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (badgeBinding.hasPendingBindings()) {
            return true;
        }
        if (levelBinding.hasPendingBindings()) {
            return true;
        }
        if (flagBinding.hasPendingBindings()) {
            return true;
        }
        if (profileBinding.hasPendingBindings()) {
            return true;
        }
        if (rankBinding.hasPendingBindings()) {
            return true;
        }
        if (nameBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 sits above the six child bits 1 to 32, so a later child change is ORed in
            // beside it; for example 64 followed by a level change gives 68.
            dirtyFlags = 64L;
        }
        // Each included binding is invalidated too, before one rebind is requested for the whole
        // tree.
        badgeBinding.invalidateAll();
        levelBinding.invalidateAll();
        flagBinding.invalidateAll();
        profileBinding.invalidateAll();
        rankBinding.invalidateAll();
        nameBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // Accepts any variable id and stores nothing, so setting a variable never changes what is
        // shown.
        return true;
    }

    @Override
    public final boolean onFieldChange(int childBindingIndex, Object value, int viewId) {
        // The index is the observed-object slot: 0 name, 1 rank, 2 level, 3 flag, 4 profile, 5
        // badge, with bits 1, 2, 4, 8, 16 and 32 in that order; only field id 0 marks the bit and
        // returns true.
        switch (childBindingIndex) {
            case 0: {
                LinearTextBinding childBinding = (LinearTextBinding) value;
                return onChangeTitleModel(viewId);
            }
            case 1: {
                DtTextBinding5 childBinding = (DtTextBinding5) value;
                return onChangeCountModel(viewId);
            }
            case 2: {
                LevelImageBinding childBinding = (LevelImageBinding) value;
                return onChangeRewardModel(viewId);
            }
            case 3: {
                ImageViewBinding4 childBinding = (ImageViewBinding4) value;
                return onChangeLabelModel(viewId);
            }
            case 4: {
                BindingBase childBinding = (BindingBase) value;
                return onChangeBannerModel(viewId);
            }
            case 5: {
                ImageBaseBinding7 childBinding = (ImageBaseBinding7) value;
                // Any other field id leaves dirtyFlags unchanged and reports no change.
                if (viewId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 32L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down to all six included bindings so their LiveData observers follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        badgeBinding.setLifecycleOwner(lifecycleOwner);

        levelBinding.setLifecycleOwner(lifecycleOwner);

        flagBinding.setLifecycleOwner(lifecycleOwner);

        profileBinding.setLifecycleOwner(lifecycleOwner);

        rankBinding.setLifecycleOwner(lifecycleOwner);

        nameBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 16, the profile slot; reached from onFieldChange index 4.
     */
    public final boolean onChangeBannerModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 for slot 0, the name binding.
     */
    public final boolean onChangeTitleModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2 for slot 1, the rank binding.
     */
    public final boolean onChangeCountModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4 for slot 2, the level binding.
     */
    public final boolean onChangeRewardModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8 for slot 3, the flag binding.
     */
    public final boolean onChangeLabelModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 8L;
            }
            return true;
        }
        return false;
    }
}
