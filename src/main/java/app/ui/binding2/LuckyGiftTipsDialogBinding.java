/*
 * Wires a dialog layout with two included sub-layouts and two views mapped by id, and keeps those
 * includes in step with this binding. It binds no variables, so the dirty mask holds only a
 * full-rebind bit (0x4) and the two include-change bits (0x1, 0x2). Lifecycle owner, pending
 * checks and invalidation each pass through to both includes. executeBindings clears the mask and
 * runs each include's own pending work.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

public final class LuckyGiftTipsDialogBinding extends BaseTaskItemBinding {

    /**
     * The includes belong to slot 0, the root.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        // Five slots: 0 the root, 1 and 2 the includes, 3 and 4 views found by id.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        String[] includeJapi = new String[2];
        // Moves the trailing characters of each name to its front
        int cut = 55 - 2 % 55;
        String head = "tract_include_fragment_dialog_lucky_gift_tips_3163087ex".substring(0, cut);
        includeJapi[0] = "tract_include_fragment_dialog_lucky_gift_tips_3163087ex".substring(cut, 55).concat(head);
        // This literal is 58 characters long, so it uses 58 and cut is 56. Each length must match
        // its own literal, or substring throws.
        int cut2 = 58 - 2 % 58;
        String head2 = "tract_include_fragment_dialog_lucky_gift_tips_1286036934ex".substring(0, cut2);
        includeJapi[1] = "tract_include_fragment_dialog_lucky_gift_tips_1286036934ex".substring(cut2, 58).concat(head2);
        // The names pair in order with slots 1 and 2 and with the two layouts.
        INCLUDES.setIncludes(0,
                includeJapi,
                new int[]{1, 2},
                new int[]{R.layout.nz7, R.layout.nz_});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.hz2, 3);
        VIEW_IDS.put(R.id.ku0, 4);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner reaches both includes.
        this.statusBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags first under the lock, then each include, stopping at the first with pending
        // work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit; earlier change bits are covered by the full pass.
            dirtyFlags = 0x4;
        }
        statusBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    public LuckyGiftTipsDialogBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component,
                androidx.databinding.ViewDataBinding.mapBindings(component, view, 5, INCLUDES, VIEW_IDS));
    }

    private LuckyGiftTipsDialogBinding(View view, androidx.databinding.DataBindingComponent component,
            Object[] bindings) {
        // Slot 4 is an ImageView and slots 2 and 1 are the includes. Slot 3, an SVGAImageView
        // found by id, is read into a local and not kept in a field.
        super(component, view, (ImageView) bindings[4],
                (TextBaseBinding5) bindings[2],
                (TextViewBinding2) bindings[1]);
        SVGAImageView animationView = (SVGAImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding refBinding = this.headerBinding;
        // Both includes are made contained bindings, so their rebinds run through this one.
        if (refBinding != null) setContainedBinding(refBinding);
        androidx.databinding.ViewDataBinding refBinding2 = this.statusBinding;
        if (refBinding2 != null) setContainedBinding(refBinding2);
        // Stores this binding on the root view under that id.
        view.setTag(R.id.dataBinding, this);
        // Stays last so the first pass is scheduled after wiring.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No values to push, so clearing the flags is enough.
            dirtyFlags = 0;
        }

        // Runs both includes on every pass.
        executeBindingsOn(this.statusBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id returns true, and nothing is stored or marked dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // Case 0 is the TextViewBinding2 include (bit 0x1) and case 1 the TextBaseBinding5 include
        // (bit 0x2); only index 0 marks a change.
        switch (localFieldId) {
            case 0: {
                TextViewBinding2 rewardBinding = (TextViewBinding2) object;
                return onChangeRewardHolder(index);
            }
            case 1: {
                TextBaseBinding5 avatarBinding = (TextBaseBinding5) object;
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2;
                    }
                    return true;
                }
                return false;
            }

        }
        return false;
    }

    /**
     * Sets bit 0x1 when the TextViewBinding2 include reports index 0; other indexes return false.
     */
    public final boolean onChangeRewardHolder(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

}
