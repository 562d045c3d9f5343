/*
 * Concrete binding for a dialog layout with four included child bindings. The static block
 * declares the includes under the root and five id-mapped views, and mapBindings fills a ten-slot
 * array by index. The private constructor casts each slot into the base class, links the includes
 * as children and tags the root view with this binding. After that, invalidation, pending checks,
 * the lifecycle owner and binding execution are each forwarded to all four includes. dirtyFlags
 * keeps one bit per include plus a full-rebind bit, guarded by synchronizing on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import util.StringCodec;

public final class FastPayTipsDialogBinding extends FastPayTipsBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // Tag i, index i and layout i line up by position, so the button include goes to slot 1,
        // content to 2, tips to 3 and info to 4. The tags come from StringCodec.decode.
        INCLUDES.setIncludes(0,
                new String[]{
                        StringCodec.decode(Names.STR_BUTTON),
                        StringCodec.decode(Names.STR_CONTENT),
                        StringCodec.decode(Names.STR_TIPS),
                        StringCodec.decode(Names.STR_INFO),
                },
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.nmv, R.layout.nm0, R.layout.nmx, R.layout.nmu});
        VIEW_ID_MAP = new SparseIntArray();
        // Slots 5 to 9 hold id-mapped views. The constructor reads slot 5 as arrowIcon, 6 as
        // closeIcon, 7 as logoIcon, 8 as titleText and 9 as messageText.
        VIEW_ID_MAP.put(R.id.hip, 5);
        VIEW_ID_MAP.put(R.id.hij, 6);
        VIEW_ID_MAP.put(R.id.hz0, 7);
        VIEW_ID_MAP.put(R.id.k89, 8);
        VIEW_ID_MAP.put(R.id.kac, 9);
    }

    public long dirtyFlags;

    public FastPayTipsDialogBinding(View view, DataBindingComponent bindingComponent) {
        // The array size 10 covers the root in slot 0, four includes and five id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_ID_MAP));
    }

    private FastPayTipsDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Arguments follow the base constructor's parameter order, not the slot order, so each
        // cast must match the slot numbers set in the static block.
        super(bindingComponent, view, (ViewSlotBindingBase) objs[3],
                (AppCompatTextView) objs[8],
                (AppCompatTextView) objs[9],
                (ViewCarrierBindingBase) objs[1],
                (AppCompatTextBindingBase) objs[4],
                (AppCompatImageView) objs[6],
                (AppCompatTextSlotBindingBase) objs[2],
                (AppCompatImageView) objs[5],
                (AppCompatImageView) objs[7]);
        this.dirtyFlags = -1L;
        // setContainedBinding makes each include rebind through this parent binding.
        ViewDataBinding tipsBinding = this.tipsInclude;
        if (tipsBinding != null) {
            setContainedBinding(tipsBinding);
        }
        ViewDataBinding buttonBinding = this.buttonInclude;
        if (buttonBinding != null) {
            setContainedBinding(buttonBinding);
        }
        ViewDataBinding infoBinding = this.infoInclude;
        if (infoBinding != null) {
            setContainedBinding(infoBinding);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        ViewDataBinding contentBinding = this.contentInclude;
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root view.
        view.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit, above the per-include bits 1, 2, 4 and 8 that
            // onFieldChange sets.
            this.dirtyFlags = 16L;
        }
        // Each include is invalidated as well, because executeBindings here does nothing but run
        // the includes.
        this.buttonInclude.invalidateAll();
        this.contentInclude.invalidateAll();
        this.tipsInclude.invalidateAll();
        this.infoInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding's flags or any include has pending work, stopping at the
        // first true.
        if (this.buttonInclude.hasPendingBindings()) {
            return true;
        }
        if (this.contentInclude.hasPendingBindings()) {
            return true;
        }
        if (this.tipsInclude.hasPendingBindings()) {
            return true;
        }
        if (this.infoInclude.hasPendingBindings()) {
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
        // The owner is passed down so the includes use the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonInclude.setLifecycleOwner(lifecycleOwner);
        this.contentInclude.setLifecycleOwner(lifecycleOwner);
        this.tipsInclude.setLifecycleOwner(lifecycleOwner);
        this.infoInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int sourceId) {
        // Local field ids map to includes as 0 content, 1 tips, 2 info and 3 button. Each sets its
        // own bit only for sourceId 0. For example, a field 3 report with sourceId 0 turns
        // dirtyFlags 0 into 8.
        switch (localFieldId) {
            case 0:
                AppCompatTextSlotBindingBase contentBinding = (AppCompatTextSlotBindingBase) object;
                return onContentChanged(sourceId);
            case 1:
                ViewSlotBindingBase tipsBinding = (ViewSlotBindingBase) object;
                return onTipsChanged(sourceId);
            case 2:
                AppCompatTextBindingBase infoBinding = (AppCompatTextBindingBase) object;
                // Field 2 is the AppCompatTextBindingBase include, so onFooterChanged records bit
                // 4 for it.
                return onFooterChanged(sourceId);
            case 3:
                ViewCarrierBindingBase buttonBinding = (ViewCarrierBindingBase) object;
                if (sourceId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 for the content include. Any sourceId other than 0 returns false.
     */
    public final boolean onContentChanged(int sourceId) {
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

    /**
     * Sets bit 2 for the tips include, again only for sourceId 0.
     */
    public final boolean onTipsChanged(int sourceId) {
        switch (sourceId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 4 for the include stored as infoInclude, only for sourceId 0.
     */
    public final boolean onFooterChanged(int sourceId) {
        switch (sourceId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, so a change reported while the includes run sets a bit
            // again for the next pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.buttonInclude);
        executeBindingsOn(this.contentInclude);
        executeBindingsOn(this.tipsInclude);
        executeBindingsOn(this.infoInclude);
    }

    private static class Names {

        private static final String STR_BUTTON = "tract_include_dialog_fast_pay_tips_282078856ex";
        private static final String STR_CONTENT = "tract_include_dialog_fast_pay_tips_67315025ex";
        private static final String STR_TIPS = "tract_include_dialog_fast_pay_tips_1514125503ex";
        private static final String STR_INFO = "tract_include_dialog_fast_pay_tips_173169841ex";
    }
}
