/*
 * Binds a card that includes a start-icon and an end-icon layout beside three image views,
 * relaying binding work to those two nested bindings. A change reported by either nested binding
 * raises a dirty bit here; invalidateAll and executeBindings reset the card's bits and then
 * invalidate or execute both children, and hasPendingBindings and setLifecycleOwner consult or
 * update them too, so both must be non-null before these are called.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class MultiImageCardBinding extends MultiImageBindingBase {

    /**
     * Six slots: the view at index 0 holds the two includes in slots 1 and 2, and the id-mapped
     * views take slots 3 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    static {
        // include layout tags are rebuilt by rotating the stored strings
        String[] layouts = new String[2];
        // Precedence gives 39 - (2 % 39) = 37, so the last two characters move to the front; the
        // second string rotates the same way at 36.
        int firstSplit = 39 - 2 % 39;
        String firstHead = "tract_include_dialog_grade_2062029590ex".substring(0, firstSplit);
        layouts[0] = "tract_include_dialog_grade_2062029590ex".substring(firstSplit, 39).concat(firstHead);
        int secondSplit = 38 - 2 % 38;
        String secondHead = "tract_include_dialog_grade_958947530ex".substring(0, secondSplit);
        layouts[1] = "tract_include_dialog_grade_958947530ex".substring(secondSplit, 38).concat(secondHead);
        sIncludes.setIncludes(0, layouts, new int[] {1, 2}, new int[] {R.layout.ns7, R.layout.nsd});
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.h__, 3);
        sViewsWithIds.put(R.id.h_7, 4);
        sViewsWithIds.put(R.id.h_8, 5);
    }

    /**
     * 0x1: start binding changed; 0x2: end binding changed; 0x4: full invalidation.
     */
    public long mDirtyFlags;

    public MultiImageCardBinding(Object data, View view,
                                StartIconBindingBase startBinding,
                                EndIconBindingBase endBinding,
                                ImageView startImage, ImageView centerImage, ImageView endImage,
                                LinearLayout layout) {
        super(data, view,
                startBinding,
                endBinding,
                startImage,
                centerImage, endImage,
                layout);
    }

    @Override
    public final boolean onFieldChange(int indexIdentifier, Object value, int switchCondition) {
        // indexIdentifier is the observed local slot and switchCondition the field id reported
        // from it; for example (1, endBinding, 0) sets 0x2 and returns true, while slot 2 returns
        // false.
        switch (indexIdentifier) {
        case 0: {
            StartIconBindingBase startBinding = (StartIconBindingBase) value;
            return onChangeSelection(switchCondition);
        }
        case 1:
            return onChangeMViewModel((EndIconBindingBase) value, switchCondition);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int status, Object value) {
        return true;
    }

    /**
     * Only field id 0, the whole-object change, sets 0x2; any other id returns false with the
     * flags untouched.
     */
    private boolean onChangeMViewModel(EndIconBindingBase binding, int fieldId) {
        boolean changed = false;
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x2L;
            }
            changed = true;
            break;
        }}
        return changed;
    }

    public final boolean onChangeSelection(int fieldId) {
        boolean changed = false;
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x1L;
            }
            changed = true;
            break;
        }}
        return (changed);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when the card itself is clean; a pending child still counts as pending
        // work.
        return startIconBinding.hasPendingBindings()
            || endIconBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        startIconBinding.invalidateAll();
        endIconBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        // Each child then runs its own pending bindings.
        executeBindingsOn(startIconBinding);
        executeBindingsOn(endIconBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        startIconBinding.setLifecycleOwner(owner);
        endIconBinding.setLifecycleOwner(owner);
    }
}
