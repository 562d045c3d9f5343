package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import gift.anim.GiftAnimDialog;

import jalsazo.camvideo.live.R;

public final class PreviewDialogBinding extends LoadingBinding {

    public static final iN_2.aA_2 INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    static {
        // The 6 is the size of the binding slot array and must match the count passed to dR in the
        // constructor.
        INCLUDES = new iN_2.aA_2(6);
        // Slot 0 is the root, and it hosts the include that fills slot 3 (the effect binding).
        INCLUDES.g(0, new int[] {3}, new int[] {R.layout.n1k}, new String[] {"tract_include_fragment_dialog_enter_car_preview_160333414ex".substring(59 - 2 % 59, 59).concat("tract_include_fragment_dialog_enter_car_preview_160333414ex".substring(0, 59 - 2 % 59))});
        // Slot 1 is the container, and it hosts the include that fills slot 2 (the progress
        // binding).
        INCLUDES.g(1, new int[] {2}, new int[] {R.layout.n1f}, new String[] {"tract_include_fragment_dialog_enter_car_preview_1029277900ex".substring(60 - 2 % 60, 60).concat("tract_include_fragment_dialog_enter_car_preview_1029277900ex".substring(0, 60 - 2 % 60))});
        VIEW_IDS = new SparseIntArray();
        // Slots 4 and 5 are plain views found by id; only slot 5 is handed to the superclass.
        VIEW_IDS.put(R.id.is1, 4);
        VIEW_IDS.put(R.id.k6q, 5);
    }

    /**
     * Starting at -1 sets every bit, so the binding reads as pending until gO resets it.
     */
    public long dirtyFlags = -1L;

    public PreviewDialogBinding(@NonNull View rootView, cc bindingComponent) {
        this(bindingComponent, rootView, iN_2.dR(bindingComponent, rootView, 6, INCLUDES, VIEW_IDS));
    }

    private PreviewDialogBinding(cc bindingComponent, View rootView, Object[] bindings) {
        // The slot indices here must match INCLUDES and VIEW_IDS: slot 3 is the effect binding, 5
        // the image, 1 the container and 2 the progress binding.
        super(bindingComponent, rootView, (AbstractEffectBinding) bindings[3], (ImageView) bindings[5], (LinearLayout) bindings[1], (AbstractProgressBinding) bindings[2]);
        if (this.progress != null) {
            // This links each child binding back to this parent.
            this.progress.nz = this;
        }
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.status != null) {
            this.status.nz = this;
        }
        // The root view is tagged with this binding so it can be looked up from the view later.
        rootView.setTag(R.id.kap, this);
        gO();
    }

    @Override
    public final void b2() {
        // The flags are read and cleared under the lock, so a change that arrives during the
        // rebind is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GiftAnimDialog loadingState = this.loadingState;
        // The mask 0xc covers bits 0x4 (set by setState) and 0x8 (set by gO), so the children get
        // the state on the first bind and whenever it changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.progress.setItem(loadingState);
            this.status.setItem(loadingState);
        }
        // The child bindings are always run, even when nothing here is dirty.
        this.status.d1();
        this.progress.d1();
    }

    @Override
    public final boolean bw() {
        // This is pending if this binding or either child still has work to do.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (status.bw()) {
            return true;
        }
        if (progress.bw()) {
            return true;
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
                // This is a plain assignment, not an OR, so any earlier bits are dropped and only
                // the initial-bind bit 0x8 is left.
                dirtyFlags = 0x8L;
        }
        status.gO();
        progress.gO();
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false to report the variable as
        // unknown.
        if (4 == variableId) {
            setState((GiftAnimDialog) variable);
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
                return onInfoChanged(fieldId);
            case 1 :
                return onProgressChanged((AbstractProgressBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onInfoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 is set here, but b2 only tests 0xc, so this bit alone causes no
                    // setItem call.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChanged(AbstractProgressBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void lA(nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        status.lA(lifecycleOwner);
        progress.lA(lifecycleOwner);
    }

    @Override
    public final void setState(@Nullable GiftAnimDialog state) {
        this.loadingState = state;
        synchronized (this) {
                // Bit 0x4 is the state bit that b2 checks before pushing the state to its
                // children.
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        gf();
    }
}
