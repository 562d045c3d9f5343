/*
 * Concrete binding that feeds a GemsGuideDialog view model into its one child panel binding. The
 * constructor registers the panel and invalidates everything. setViewModel stores the model, sets
 * bit 0x2 and requests a rebind. executeBindings passes the model to the panel's setItem when bit
 * 0x2 or 0x4 is set and always runs the panel's own bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dialogs.GemsGuideDialog;

import jalsazo.camvideo.live.R;

public final class TopUpGuideBinding extends TopUpBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public long dirtyFlags = -1L;

    static {
        // Two slots: the root frame in slot 0 has a single include that fills slot 1 with the
        // panel binding; no views are found by id, so the id table passed to mapBindings is null.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(0, new String[] {"tract_include_fragment_dialog_task_top_up_guide_73925768ex".substring(56, 58).concat("tract_include_fragment_dialog_task_top_up_guide_73925768ex".substring(0, 56))}, new int[] {1}, new int[] {R.layout.o2a});
    }

    public TopUpGuideBinding(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, INCLUDES, null));
    }

    private TopUpGuideBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AbstractPanelBinding2) bindings[1]);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so updates that arrive during binding set
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GemsGuideDialog viewModel = this.mViewModel;
        // Construction leaves 0x4, and 0x4 & 0x6 is non-zero, so the first pass hands the panel
        // the model, which is null until setViewModel runs. A later setViewModel leaves 0x2, which
        // also passes. A lone panel change leaves 0x1, and 0x1 & 0x6 is 0, so setItem is skipped
        // but the panel still rebinds.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerBinding.setItem(viewModel);
        }
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the panel counts as pending work here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 marks a full invalidate and is one of the two bits that make executeBindings
                // re-send the model.
                dirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged; other ids return false.
        if (4 == variableId) {
            setViewModel((GemsGuideDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCaptionChanged((AbstractPanelBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1 for the panel's field 0, a bit outside the 0x6 mask that executeBindings tests.
     */
    private boolean onCaptionChanged(AbstractPanelBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable GemsGuideDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
