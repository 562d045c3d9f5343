/*
 * Binds a seven-slot layout to ItemBaseBinding, with two included layouts as child bindings. The
 * static block places both includes, at slots 2 and 3, inside the view at slot 1 and maps three
 * ids to slots 4 to 6. The private constructor casts the slots into the base class and registers
 * the includes. onFieldChange raises bit 1 for the title include and bit 2 for the text include.
 * executeBindings clears the mask and flushes the text include and then the title include, while
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to both.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class VideoPartyMelraRaBinding extends ItemBaseBinding {

    // region Fields
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_BY_ID;
    /**
     * Bit mask: 1 marks the title include, 2 the text include and 4 a full invalidation. The
     * initial -1 is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // endregion

    static {
        // Seven entries, one for each slot that mapBindings fills.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);

        String[] actionID = new String[2];
        // % binds tighter than -, so this is 54 - 2 = 52; each tag name is built from its string's
        // last two characters followed by its first 52.
        int splitIndex = 54 - 2 % 54;
        String head = "tract_include_include_video_party_pick_me_1651282346ex".substring(0, splitIndex);
        actionID[0] = "tract_include_include_video_party_pick_me_1651282346ex".substring(splitIndex, 54).concat(head);
        // The second tag name is built the same way, with the same split at 52.
        int nextSplitIndex = 54 - 2 % 54;
        String nextHead = "tract_include_include_video_party_pick_me_2050711886ex".substring(0, nextSplitIndex);
        actionID[1] = "tract_include_include_video_party_pick_me_2050711886ex".substring(nextSplitIndex, 54).concat(nextHead);
        // The view at slot 1 holds both includes: slot 2 from layout odz, cast to
        // TextViewBindingBase, and slot 3 from oa2, cast to TitleBindingBase.
        INCLUDES.setIncludes(1, actionID, new int[]{2, 3}, new int[]{R.layout.odz, R.layout.oa2});

        VIEWS_BY_ID = new SparseIntArray();

        // These three ids fill slots 4, 5 and 6, which the constructor casts to ImageView,
        // TextView and ImageView.
        VIEWS_BY_ID.put(R.id.ib3, 4);
        VIEWS_BY_ID.put(R.id.iht, 5);
        VIEWS_BY_ID.put(R.id.h2m, 6);
    }

    // region Constructor
    public VideoPartyMelraRaBinding(View _root, DataBindingComponent _bindingComponent) {
        // mapBindings fills all seven slots from one walk of the view tree.
        this(_root, _bindingComponent, mapBindings(_bindingComponent, _root, 7, INCLUDES, VIEWS_BY_ID));
    }

    private VideoPartyMelraRaBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // Seven slots: 0 is the root, 1 is the action layout, 2 and 3 are the includes, and 4 to 6
        // are views by id.
        // The image views at 4 and 6 are the reset and mode buttons.
        super(_bindingComponent, _root, (ConstraintLayout) bindings[1], (TextViewBindingBase) bindings[2], (TextView) bindings[5], (TitleBindingBase) bindings[3], (ImageView) bindings[4], (ImageView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used for the root and the base class's rootLayout
        // before the includes are registered.
        this.rootLayout.setTag(null);
        // Each include is registered as contained only when present, so its rebinds are routed
        // through this binding.
        ViewDataBinding containedBinding = this.textBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }

        containedBinding = this.titleBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }

        final int BINDINGS_ID = R.id.dataBinding;
        // Stores this binding on the root under R.id.dataBinding so the library can return it for
        // this view.
        _root.setTag(BINDINGS_ID, this);
        this.invalidateAll();
    }
    // endregion

    // region executeBindings
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the includes run, so a change during the flush leaves
            // a fresh bit.
            this.mDirtyFlags = 0L;
        }

        // Only the two includes are flushed, text first and then title; this binding evaluates no
        // expressions of its own.
        executeBindingsOn(this.textBinding);
        executeBindingsOn(this.titleBinding);
    }
    // endregion

    // region hasPendingBindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then each include in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (textBinding.hasPendingBindings()) {
            return true;
        }

        if (titleBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }
    // endregion

    // region invalidateAll
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the bit above the two child bits (1 and 2), so it marks a full invalidation.
            this.mDirtyFlags = 4;
        }

        this.textBinding.invalidateAll();
        this.titleBinding.invalidateAll();
        // Schedules executeBindings through the library after both includes are invalidated.
        this.requestRebind();
    }
    // endregion

    // region setVariable
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and reports every variable as handled.
        return true;
    }
    // endregion

    // region jc
    @Override
    public final boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        // localFieldID 0 is the title include and 1 the text include; only fieldID 0 counts, and
        // every other case returns false.
        boolean result = false;
        switch (localFieldID) {
            case 0: {
                TitleBindingBase titleBinding = (TitleBindingBase) observable;
                return onChange0(fieldID);
            }
            case 1: {
                TextViewBindingBase actionBinding = (TextViewBindingBase) observable;
                // The text include's field 0 sets bit 2 and returns true.
                if (fieldID == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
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
        // Both includes get the same owner so their observers share this binding's lifecycle.
        this.textBinding.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }
    // endregion

    // region onChange0
    public final boolean onChange0(int fieldID) {
        // Sets bit 1 for the title include when its field 0 changes; other fields return false.
        if (fieldID != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1L;

            return true;
        }
    }
    // endregion
}
