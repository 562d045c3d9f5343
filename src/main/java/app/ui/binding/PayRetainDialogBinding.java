/*
 * Concrete binding for a dialog layout with two includes. The static block builds each include tag
 * by rotating a stored string, mapBindings fills a six-slot array, and the private constructor
 * casts the slots into the base class, links both includes as children and tags the root view with
 * this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings then
 * forward to the two includes. dirtyFlags keeps one bit per include plus a full-rebind bit, all
 * under a lock on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class PayRetainDialogBinding extends PayRetainBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        String[] tags = new String[2];
        // each tag is the stored text with its last two characters moved to the front
        int actionSplit = 49 - 2 % 49;
        // The expression 2 % 49 is evaluated first, so the split is 47. Both stored strings must
        // be exactly 49 characters, or substring throws StringIndexOutOfBoundsException.
        String actionHead = Names.STR_ACTION.substring(0, actionSplit);
        tags[0] = Names.STR_ACTION.substring(actionSplit, 49).concat(actionHead);
        int footerSplit = 49 - 2 % 49;
        String footerHead = Names.STR_FOOTER.substring(0, footerSplit);
        tags[1] = Names.STR_FOOTER.substring(footerSplit, 49).concat(footerHead);
        // Tag 0 goes to slot 1 and tag 1 to slot 2, matching the layouts array by position. The
        // constructor reads slot 1 as actionInclude and slot 2 as footerInclude.
        INCLUDES.setIncludes(0,
                tags,
                new int[]{1, 2},
                new int[]{R.layout.nmw, R.layout.nmr});
        VIEW_ID_MAP = new SparseIntArray();
        // Id-mapped views fill slots 3 to 5. The constructor passes slot 4 as iconView and slot 5
        // as titleText.
        VIEW_ID_MAP.put(R.id.hii, 3);
        VIEW_ID_MAP.put(R.id.k7y, 4);
        VIEW_ID_MAP.put(R.id.kdt, 5);
    }

    public long dirtyFlags;

    public PayRetainDialogBinding(View view, DataBindingComponent bindingComponent) {
        // The array size 6 covers the root, two includes and three id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_MAP));
    }

    private PayRetainDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view,
                (AppCompatImageView) objs[4],
                (TextView) objs[5],
                (CountedViewBindingBase) objs[1],
                (TextPanelBindingBase) objs[2]);
        this.dirtyFlags = -1L;
        AppCompatImageView imageView = (AppCompatImageView) objs[3];
        // setContainedBinding makes each include rebind through this parent binding.
        ViewDataBinding actionBinding = this.actionInclude;
        if (actionBinding != null) {
            setContainedBinding(actionBinding);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        ViewDataBinding footerBinding = this.footerInclude;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root view.
        view.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. Bit 1 belongs to the footer include and bit 2 to the
            // action include.
            this.dirtyFlags = 4;
        }
        // Both includes are invalidated too, since executeBindings here only runs them.
        this.actionInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding's flags or either include has pending work.
        if (this.actionInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so both includes use the same lifecycle as this binding.
        this.actionInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 1 for the footer include, only for sourceId 0.
     */
    public final boolean onFooterChanged(int sourceId) {
        switch (sourceId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int sourceId) {
        // Field 0 is the footer include and field 1 the action include. A field 1 report with
        // sourceId 0 turns dirtyFlags 0 into 2.
        switch (localFieldId) {
            case 0:
                TextPanelBindingBase footerBinding = (TextPanelBindingBase) object;
                return onFooterChanged(sourceId);
            case 1:
                CountedViewBindingBase actionBinding = (CountedViewBindingBase) object;
                if (sourceId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared first, so a change reported while the includes run sets a bit again
        // for the next pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.actionInclude);
        executeBindingsOn(this.footerInclude);
    }

    private static class Names {

        private static final String STR_ACTION = "tract_include_dialog_fast_pay_retain_1776674614ex";
        private static final String STR_FOOTER = "tract_include_dialog_fast_pay_retain_1721102026ex";
    }
}
