/*
 * Concrete binding for a missed-call dialog that pushes one MissedCallFragment view model into
 * five included bindings. The static tables tell mapBindings where the includes and id-only views
 * sit in an eleven-slot array. The private constructor hands those slots to the superclass, links
 * each include and schedules a first full bind. setViewModel and the include callbacks set bits in
 * mDirtyFlags; executeBindings forwards the model only when bit 0x20 or 0x40 is set, then flushes
 * every include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callreport2.MissedCallFragment;
import app.util.StringLookup;

import jalsazo.camvideo.live.R;

public final class MissedCallDialogBinding extends BaseDialogBinding {
    /**
     * Eleven slots: slot 0 is a FrameLayout and slot 1 the ConstraintLayout that holds the
     * includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4, 8 and 0x10 mark include changes, 0x20 a new view model and 0x40 a full
     * invalidation. Starting at -1 sets every bit, so a fresh instance reports pending work.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includeLayouts = {StringLookup.lookup("tract_include_dialog_sys_call_missed_1983670276ex"),
                StringLookup.lookup("tract_include_dialog_sys_call_missed_2068954481ex"),
                StringLookup.lookup("tract_include_dialog_sys_call_missed_1472945601ex"),
                StringLookup.lookup("tract_include_dialog_sys_call_missed_781250317ex"),
                StringLookup.lookup("tract_include_dialog_sys_call_missed_941966635ex")};
        // The five includes sit inside the view in slot 1 and fill slots 2 to 6. Layout ids pair
        // with the tag strings by position.
        sIncludes.setIncludes(1, includeLayouts,
                new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.nvw, R.layout.nvx, R.layout.nvr, R.layout.nvu, R.layout.nvv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibm, 7);
        sViewsWithIds.put(R.id.ip7, 8);
        sViewsWithIds.put(R.id.ia0, 9);
        sViewsWithIds.put(R.id.i4r, 10);
    }

    public MissedCallDialogBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor unpacks.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MissedCallDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2 to 6 and 8 to 10 go to the superclass, with the TextViews in the order 8, 10, 9.
        // This argument order, not slot order, decides which superclass field gets each view.
        super(bindingComponent, root, (DetailItemBinding) bindings[2], (RoundImageSlotBinding) bindings[4], (ImageBinding8) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[9],
                (TextBinding8) bindings[3], (TextBindingBase6) bindings[5]);
        // Includes are linked as contained bindings only if mapped, yet executeBindings and the
        // other overrides call all five without a null check.
        ViewDataBinding containedFooter = this.includeFooter;
        if (containedFooter != null) {
            setContainedBinding(containedFooter);
        }
        ViewDataBinding containedItem = this.includeTitle;
        if (containedItem != null) {
            setContainedBinding(containedItem);
        }
        ViewDataBinding containedMisc = this.includeMisc;
        if (containedMisc != null) {
            setContainedBinding(containedMisc);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The two setTag(null) calls above clear the tags that mapBindings used to find slots 0
        // and 1.
        ViewDataBinding containedHeader = this.includeHeader;
        if (containedHeader != null) {
            setContainedBinding(containedHeader);
        }
        ViewDataBinding containedBody = this.includeBody;
        if (containedBody != null) {
            setContainedBinding(containedBody);
        }
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x40 and invalidates each include, so the first executeBindings pushes whatever
        // viewModel holds, even if setViewModel was never called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are snapshotted and zeroed under the lock, so a bit set by another thread
            // mid-bind survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MissedCallFragment viewModel = this.viewModel;
        // 0x60 is 0x20 | 0x40, so only a new model or a full invalidation reaches these setters.
        // An include change alone, say bit 2, gives 2 & 0x60 == 0 and skips them.
        if ((dirtyFlags & 0x60L) != 0L) {
            includeFooter.setDetail(viewModel);
            includeTitle.setDetail(viewModel);
            includeMisc.setViewModel(viewModel);
            includeHeader.setDetail(viewModel);
            includeBody.bindItem(viewModel);
        }
        // These calls run whatever the flags, so each include flushes its own pending bindings in
        // this fixed order.
        executeBindingsOn(includeFooter);
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeBody);
        executeBindingsOn(includeMisc);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeBody.hasPendingBindings()) {
            return true;
        }
        if (includeMisc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits are replaced by 0x40 alone, which
            // executeBindings treats like a new model.
            mDirtyFlags = 64L;
        }
        includeFooter.invalidateAll();
        includeHeader.invalidateAll();
        includeTitle.invalidateAll();
        includeBody.invalidateAll();
        includeMisc.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 4 is accepted; for any other id the method reports that nothing was
        // set.
        if (4 == variableId) {
            setViewModel((MissedCallFragment) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the changed include: 0 sets bit 1, 1 sets 2, 2 sets 4, 3 sets 8 and 4
        // sets 0x10 inline. Any other id, or a fieldId other than 0, returns false.
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        RoundImageSlotBinding roundImageSlotBinding = (RoundImageSlotBinding) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                            }
                        } else {
                            handled = false;
                        }
                        return handled;
                    }
                    DetailItemBinding detailItemBinding = (DetailItemBinding) object;
                    return onChangeIncludeFooter(fieldId);
                }
                ImageBinding8 missedCallImageBinding = (ImageBinding8) object;
                return onChangeIncludeMisc(fieldId);
            }
            TextBindingBase6 textBindingBase = (TextBindingBase6) object;
            return onChangeIncludeBody(fieldId);
        }
        TextBinding8 missedCallTextBinding = (TextBinding8) object;
        return onChangeIncludeHeader(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeBody.setLifecycleOwner(lifecycleOwner);
        includeMisc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(MissedCallFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Id 4 matches the one setVariable accepts.
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Each onChange helper sets one bit when fieldId is 0 and reports false otherwise. None of
     * these bits alone triggers the view-model setters.
     */
    public final boolean onChangeIncludeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeBody(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeMisc(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
}
