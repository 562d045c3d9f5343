/*
 * Concrete binding for a guide dialog with no bound variables that keeps four included bindings in
 * step with itself. Three static include groups and four id-only views describe an eleven-slot
 * map. The private constructor unpacks that map, clears the mapping tags, links each include and
 * invalidates everything. Include callbacks and invalidateAll set bits that hasPendingBindings
 * reads, while executeBindings clears them and always flushes every include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.StringLookup;

import jalsazo.camvideo.live.R;

public final class SevenGuideDialogBinding extends DialogPaySevenGuideBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4 and 8 mark include changes and 16 a full invalidation. Starting at -1 makes a
     * new instance report pending work.
     */
    public long mDirtyFlags = -1L;

    static {
        // Includes are spread over three parent views: slot 0 holds the one in slot 6, slot 1
        // holds the two in slots 3 and 4, and slot 2 holds the one in slot 5.
        String[] includeLayouts0 = {StringLookup.lookup("tract_include_dialog_pay_seven_guide_672218442ex")};
        sIncludes.setIncludes(0, includeLayouts0, new int[]{6}, new int[]{R.layout.nrr});
        String[] includeLayouts1 = {StringLookup.lookup("tract_include_dialog_pay_seven_guide_1297394754ex"),
                StringLookup.lookup("tract_include_dialog_pay_seven_guide_1849173123ex")};
        sIncludes.setIncludes(1, includeLayouts1, new int[]{3, 4}, new int[]{R.layout.nrs, R.layout.nrq});
        String[] includeLayouts2 = {StringLookup.lookup("tract_include_dialog_pay_seven_guide_1591483905ex")};
        sIncludes.setIncludes(2, includeLayouts2, new int[]{5}, new int[]{R.layout.nrt});
        // Id-only views take slots 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iil, 7);
        sViewsWithIds.put(R.id.icc, 8);
        sViewsWithIds.put(R.id.ih4, 9);
        sViewsWithIds.put(R.id.iel, 10);
    }

    public SevenGuideDialogBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills all eleven slots in one pass over the view tree.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SevenGuideDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes contentLayout, the includes come from slots 3, 4, 6 and 5, and the
        // TextViews from 8, 9 and 10. This argument order decides which superclass field each slot
        // fills.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (SvgaHolderBinding) bindings[3], (TextPanelBinding) bindings[4], (TextHolderBinding) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextCardBinding) bindings[5],
                (TextView) bindings[10]);
        // Clears the tag that mapBindings used to find this view; slots 0 and 2 are cleared the
        // same way below.
        this.contentLayout.setTag(null);
        // Includes are linked only if mapped, yet executeBindings and the other overrides call all
        // four without a null check.
        ViewDataBinding containedSvgaHolder = this.svgaHolder;
        if (containedSvgaHolder != null) {
            setContainedBinding(containedSvgaHolder);
        }
        ViewDataBinding containedTextPanel = this.textPanel;
        if (containedTextPanel != null) {
            setContainedBinding(containedTextPanel);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ViewDataBinding containedTextHolder = this.textHolder;
        if (containedTextHolder != null) {
            setContainedBinding(containedTextHolder);
        }
        ViewDataBinding containedTextCard = this.textCard;
        if (containedTextCard != null) {
            setContainedBinding(containedTextCard);
        }
        // Stores this binding on the root so DataBindingUtil.getBinding can find it, then
        // invalidateAll queues the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind locally, the flags are cleared without being read.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // All four includes flush on every call, in this order.
        executeBindingsOn(svgaHolder);
        executeBindingsOn(textPanel);
        executeBindingsOn(textCard);
        executeBindingsOn(textHolder);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // After its own flags, the includes are checked one at a time; the first with pending work
        // returns true.
        if (svgaHolder.hasPendingBindings()) {
            return true;
        }
        if (textPanel.hasPendingBindings()) {
            return true;
        }
        if (textCard.hasPendingBindings()) {
            return true;
        }
        if (textHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any include-change bits with 16 alone.
            mDirtyFlags = 16L;
        }
        svgaHolder.invalidateAll();
        textPanel.invalidateAll();
        textCard.invalidateAll();
        textHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and reports it as set without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId maps to bits as follows: 0 gives 1, 1 gives 2, 2 gives 4, and 3 gives 8
        // inline. Other ids, or any fieldId but 0, return false. For example, a change on local
        // field 2 casts to SvgaHolderBinding, and onChangeSvgaHolder sets 4.
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    TextPanelBinding textPanelBinding = (TextPanelBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
                SvgaHolderBinding svgaHolderBinding = (SvgaHolderBinding) object;
                return onChangeSvgaHolder(fieldId);
            }
            TextCardBinding textCardBinding = (TextCardBinding) object;
            return onChangeTextCard(fieldId);
        }
        TextHolderBinding textHolderBinding = (TextHolderBinding) object;
        return onChangeTextHolder(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to each include after the base class takes it.
        super.setLifecycleOwner(lifecycleOwner);
        svgaHolder.setLifecycleOwner(lifecycleOwner);
        textPanel.setLifecycleOwner(lifecycleOwner);
        textCard.setLifecycleOwner(lifecycleOwner);
        textHolder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each onChange helper marks its bit only for fieldId 0. The bit affects only
     * hasPendingBindings, since executeBindings ignores which bits are set.
     */
    public final boolean onChangeSvgaHolder(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTextHolder(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTextCard(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
