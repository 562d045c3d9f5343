/*
 * Binds the pay result layout. mapBindings fills eight slots, the private constructor casts them
 * into the public fields, clears the binding tags of the two container views, registers the three
 * includes as contained and attaches itself to the root view. The binding holds no variables, so
 * executeBindings only clears its flags and runs the three includes. hasPendingBindings,
 * invalidateAll and setLifecycleOwner likewise forward to all three includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

/**
 * Binding with three includes plus direct views. Bits 0x1 to 0x4 record include changes and 0x8
 * requests a full rebind. Its buttonRow and priceView alias views held by included bindings.
 */
public final class PayResultBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;

    public final CountBindingBase headerBinding;

    public final FrameLayout panelFrame;

    public final TextView priceView;

    public final PayResultBindingBase footerBinding;

    public final TextView titleView;

    public final TextView subtitleView;

    public final LinearLayout buttonRow;

    public final LabelBinding9 actionBinding;

    public final TextView captionView;

    static {
        DEFAULT_VALUE = 0;
    }


    /**
     * Describes 8 slots, the same count passed to mapBindings; only slots 0 and 1 declare
     * includes.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includeBindings = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);

    static {
        String[] rootIncludeTags = {StringResolver.INSTANCE.resolve("tract_include_layout_pay_result_2025797653ex"),
                StringResolver.INSTANCE.resolve("tract_include_layout_pay_result_673291297ex")};
        // The root holds two includes: the first tag fills slot 3 from R.layout.otk and the second
        // fills slot 4 from R.layout.oti. The three arrays must list entries in the same order.
        includeBindings.setIncludes(
                0,
                rootIncludeTags,
                new int[]{3, 4},
                new int[]{R.layout.otk, R.layout.oti}
        );
        String[] innerIncludeTags = {StringResolver.INSTANCE.resolve("tract_include_layout_pay_result_1922916873ex")};
        // The panel frame holds one include, placed in slot 2 and inflated from R.layout.otf.
        includeBindings.setIncludes(
                1,
                innerIncludeTags,
                new int[]{2},
                new int[]{R.layout.otf}
        );
    }

    /**
     * Views found by id rather than by tag land in slots 5, 6 and 7, which the private constructor
     * reads as titleView, subtitleView and captionView.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.in0, 5);
        viewIdMap.put(R.id.inx, 6);
        viewIdMap.put(R.id.isg, 7);
    }

    /**
     * Starts at 0 and becomes 0x8 once invalidateAll runs.
     */
    public long dirtyFlags;

    public PayResultBinding(Object auditScene, View view, ConstraintLayout rootLayout,
                            CountBindingBase headerBinding, FrameLayout panelFrame,
                            PayResultBindingBase footerBinding, TextView titleView,
                            TextView subtitleView, LabelBinding9 actionBinding,
                            TextView captionView) {
        // The views come in already resolved. This constructor neither clears tags nor calls gO().
        // The 3 is the number of watched included bindings.
        super(auditScene, view, 3);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.panelFrame = panelFrame;
        this.footerBinding = footerBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionBinding = actionBinding;
        this.captionView = captionView;
        // footerBinding and actionBinding must be non-null, because these aliases read their
        // layout and textView fields and throw NullPointerException on null.
        this.buttonRow = this.footerBinding.layout;
        this.priceView = this.actionBinding.textView;
    }

    public PayResultBinding(View view, androidx.databinding.DataBindingComponent component) {
        // Public entry point: mapBindings walks the view once and returns the 8-slot array that
        // the private constructor unpacks.
        this(component, view, mapBindings(component, view, 8, includeBindings, viewIdMap));
    }

    // Slot 0 is the root, slot 1 the panel that holds the footer include (slot 2), slots 3 and 4
    // the root's includes and 5 to 7 the views with ids.
    private PayResultBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 becomes headerBinding, slot 4 actionBinding and slot 2 footerBinding, so the
        // includes are not passed in slot order.
        this(component, view, (ConstraintLayout) bindings[0], (CountBindingBase) bindings[3],
                (FrameLayout) bindings[1], (PayResultBindingBase) bindings[2], (TextView) bindings[5],
                (TextView) bindings[6], (LabelBinding9) bindings[4], (TextView) bindings[7]);
        // Clears the binding tags that mapBindings used to locate the two container views.
        this.rootLayout.setTag(null);
        this.panelFrame.setTag(null);
        // Registers each include with this binding as its container before invalidateAll reaches
        // them.
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.actionBinding);
        view.setTag(R.id.dataBinding, this);
        // Must come last, because it touches all three includes and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the includes run, so a change reported
            // meanwhile sets a new bit instead of being wiped.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.actionBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending change bits with the full-rebind bit alone.
            this.dirtyFlags = 0x8L;
        }
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        // No variables exist in this layout: the value is ignored and true is returned for every
        // id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object localStatus, int field) {
        // Only field id 0 marks a change: index 0 sets 0x1, index 1 sets 0x2 and index 2 sets 0x4,
        // and true requests a rebind. Example: from 0x8 after invalidateAll, a field-0 change on
        // index 1 gives 0xA.
        switch (index) {
            case 0 : {
                // Index 0 expects a CountBindingBase and index 1 a LabelBinding9. An object of
                // another type throws ClassCastException before its bit is set.
                CountBindingBase countBinding = (CountBindingBase) localStatus;
                return onChangeFooterBinding(field);
            }
            case 1 : {
                LabelBinding9 labelBinding = (LabelBinding9) localStatus;
                return onChangeHeaderBinding(field);
            }
            case 2 : {
                PayResultBindingBase payResultBinding = (PayResultBindingBase) localStatus;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Sets 0x1 for field id 0 only; any other id leaves the flags untouched and returns false, and
     * the helper below does the same with 0x2.
     */
    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class records the owner first, then each include receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
    }

    /** Binds an inflated view of this binding's layout; the layout is read from the view's tag. */
    public static PayResultBinding bind(View view) {
        // An existing binding already attached to the view is returned as is. If the view's layout
        // maps to another binding class, the implicit cast to PayResultBinding throws
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
