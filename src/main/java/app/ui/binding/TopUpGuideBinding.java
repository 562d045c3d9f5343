package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import app.dialogs.GemsGuideDialog;

import jalsazo.camvideo.live.R;

/**
 * Concrete binding for the top-up guide layout. It passes the GemsGuideDialog view model into its
 * single included panel.
 */
public final class TopUpGuideBinding extends TopUpBinding {

    public static final iN_2.aA_2 INCLUDES;

    /**
     * Starting at -1 keeps the binding pending until gO resets the flags.
     */
    public long dirtyFlags = -1L;

    static {
        // The slot array holds 2 entries: the root at 0 and the included panel at 1.
        INCLUDES = new iN_2.aA_2(2);
        INCLUDES.g(0, new int[] {1}, new int[] {R.layout.o2a}, new String[] {"tract_include_fragment_dialog_task_top_up_guide_73925768ex".substring(56, 58).concat("tract_include_fragment_dialog_task_top_up_guide_73925768ex".substring(0, 56))});
    }

    public TopUpGuideBinding(@NonNull View rootView, cc bindingComponent) {
        this(bindingComponent, rootView, iN_2.dR(bindingComponent, rootView, 2, INCLUDES, null));
    }

    private TopUpGuideBinding(cc bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AbstractPanelBinding2) bindings[1]);
        if (this.headerBinding != null) {
            this.headerBinding.nz = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.kap, this);
        gO();
    }

    @Override
    public final void b2() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GemsGuideDialog viewModel = this.mViewModel;
        // The mask 0x6 covers 0x2 (set by setViewModel) and 0x4 (set by gO), so the panel gets the
        // model on the first bind and whenever it changes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerBinding.setItem(viewModel);
        }
        // The panel always rebinds, whether or not anything here changed.
        this.headerBinding.d1();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.bw()) {
            return true;
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
                // This replaces all earlier bits with the initial-bind bit 0x4.
                dirtyFlags = 0x4L;
        }
        headerBinding.gO();
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is taken; any other id returns false.
        if (4 == variableId) {
            setViewModel((GemsGuideDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onCaptionChanged((AbstractPanelBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onCaptionChanged(AbstractPanelBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a panel change alone does not call
                    // setItem.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void lA(nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        headerBinding.lA(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable GemsGuideDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
                // Bit 0x2 is what makes b2 push the new model into the panel.
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        gf();
    }
}
