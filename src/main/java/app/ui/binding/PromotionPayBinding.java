/*
 * Binds a ConstraintLayout root with five included layouts and five id-mapped views, found by one
 * mapBindings pass over 11 slots and handed to the base. Invalidation, execution, pending checks
 * and the lifecycle owner go to this binding and then to all five panel bindings. Dirty bits 1, 2,
 * 4 and 8 record changes on the header, action, footer and body panels, 16 a change on local field
 * 4, and 32 full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

public final class PromotionPayBinding extends ListFragmentBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    static {        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Five include tags, decoded at class load; position i pairs with index and layout id i in
        // the call below.
        String[] strArr = {ResourceLookup.StringLookup.decode("tract_include_fragment_promotion_pay_967494699ex"), ResourceLookup.StringLookup.decode("tract_include_fragment_promotion_pay_1925748306ex"), ResourceLookup.StringLookup.decode("tract_include_fragment_promotion_pay_1145144253ex"), ResourceLookup.StringLookup.decode("tract_include_fragment_promotion_pay_1710631851ex"), ResourceLookup.StringLookup.decode("tract_include_fragment_promotion_pay_903181023ex")};
        // Slot 0, the root, owns all five includes, which fill binding slots 1 to 5.
        INCLUDES.setIncludes(0, strArr, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.o4x, R.layout.o4r, R.layout.o4t, R.layout.o4q, R.layout.o4w});
    }
    public static final SparseIntArray VIEW_ID_MAP;
    static {        VIEW_ID_MAP = new SparseIntArray();
        // Views found by id fill slots 6 to 10, so with the root and the includes all 11 slots are
        // used.
        VIEW_ID_MAP.put(R.id.i9u, 6);
        VIEW_ID_MAP.put(R.id.iil, 7);
        VIEW_ID_MAP.put(R.id.hr0, 8);
        VIEW_ID_MAP.put(R.id.h1p, 9);
        VIEW_ID_MAP.put(R.id.ku0, 10);
    }
    /**
     * Overwritten by invalidateAll at the end of the constructor, which runs after this
     * initializer, so a new binding starts at 32.
     */
    public long dirtyFlags = -1L;
    public PromotionPayBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_ID_MAP));
    }

    private PromotionPayBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] objArr) {
        // Slots go to the base in its parameter order, not slot order; slot 0 is not passed and is
        // only cleared below.
        super(bindingComponent, view, (ImageView) objArr[10], (AbstractLottieBinding3) objArr[2], (RecyclerView) objArr[8], (TextView) objArr[6], (AbstractTextBinding7) objArr[3], (AbstractTextViewBinding2) objArr[4], (AbstractTextLabelBinding2) objArr[5], (TextView) objArr[7], (AbstractViewBinding) objArr[1]);
        // Each panel that is present is registered as contained, so its rebind requests go through
        // this binding.
        if (this.headerPanel != null) {
            setContainedBinding(this.headerPanel);
        }        ((ConstraintLayout) objArr[0]).setTag(null);
        if (this.bodyPanel != null) {
            setContainedBinding(this.bodyPanel);
        }
        if (this.footerPanel != null) {
            setContainedBinding(this.footerPanel);
        }
        if (this.emptyPanel != null) {
            setContainedBinding(this.emptyPanel);
        }
        if (this.actionPanel != null) {
            setContainedBinding(this.actionPanel);
        }        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first; then each panel runs its own pending pass in this fixed
        // order.
        executeBindingsOn(this.actionPanel);
        executeBindingsOn(this.headerPanel);
        executeBindingsOn(this.footerPanel);
        executeBindingsOn(this.emptyPanel);
        executeBindingsOn(this.bodyPanel);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each panel in turn; the first dirty one returns true.
        if (this.actionPanel.hasPendingBindings()) {
            return true;
        }
        if (this.headerPanel.hasPendingBindings()) {
            return true;
        }
        if (this.footerPanel.hasPendingBindings()) {
            return true;
        }
        if (this.emptyPanel.hasPendingBindings()) {
            return true;
        }
        if (this.bodyPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 sits above the bits 1 to 16 used by field changes; any nonzero value makes
            // hasPendingBindings true.
            this.dirtyFlags = 32;
        }
        this.actionPanel.invalidateAll();
        this.headerPanel.invalidateAll();
        this.footerPanel.invalidateAll();
        this.emptyPanel.invalidateAll();
        this.bodyPanel.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variable, Object obj) {
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 go to the per-panel handlers; field 4 sets bit 16 inline. Example:
        // changes on 0 then 2 give 1 | 4 = 5, until executeBindings resets it to 0.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderPanel(fieldId);
            case 1:
                return onChangeActionPanel(fieldId);
            case 2:
                return onChangeFooterPanel(fieldId);
            case 3:
                return onChangeBodyPanel(fieldId);
            case 4:
                // Only field id 0 is accepted; any other id leaves the flags alone and returns
                // false.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeHeaderPanel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeActionPanel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeFooterPanel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeBodyPanel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each panel gets the owner after the superclass, so observers in the panels use the same
        // lifecycle.
        this.actionPanel.setLifecycleOwner(lifecycleOwner);
        this.headerPanel.setLifecycleOwner(lifecycleOwner);
        this.footerPanel.setLifecycleOwner(lifecycleOwner);
        this.emptyPanel.setLifecycleOwner(lifecycleOwner);
        this.bodyPanel.setLifecycleOwner(lifecycleOwner);
    }
}
