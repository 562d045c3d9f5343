package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import strings.StringCodec;

/**
 * Owns three nested bindings. Flag bits: 0x1 card changed, 0x2 content changed, 0x4 panel changed,
 * 0x8 full refresh from gO.
 */
public final class PushRoomPreviewBinding extends PushRoomBaseBinding {

    /**
     * Five slots: 0 is the root ConstraintLayout, 1 a plain view by id, 2 to 4 the included
     * layouts.
     */
    public static final androidx.databinding.iN_2.aA_2 includedLayouts = new androidx.databinding.iN_2.aA_2(5);
    public static final SparseIntArray sparseIds;

    public long mDirtyFlags = -1L;

    static {
        String[] layoutTags = {StringCodec.decode("tract_include_fragment_pushroom_preview_737391134ex"),
                StringCodec.decode("tract_include_fragment_pushroom_preview_2094401266ex"),
                StringCodec.decode("tract_include_fragment_pushroom_preview_476893889ex")};
        // Slots 2, 3 and 4 map to layouts o9k, o9d and o9f, in that order.
        includedLayouts.g(0,
            new int[]{2 , 3 , 4},
            new int[]{R.layout.o9k, R.layout.o9d, R.layout.o9f},
            layoutTags);
        sparseIds = new SparseIntArray();
        // R.id.kw6 goes into slot 1, which the constructor reads as a plain View.
        sparseIds.put(R.id.kw6, 1);
    }

    public PushRoomPreviewBinding(View root, androidx.databinding.cc bindingComponent) {
        this(root, bindingComponent, androidx.databinding.iN_2.dR(bindingComponent, root, 5, includedLayouts, sparseIds));
    }

    private PushRoomPreviewBinding(View root, androidx.databinding.cc bindingComponent, Object[] bindings) {
        // Slot 4 is the panel, 2 the content, 1 the plain view and 3 the card. Each cast must
        // match the layout placed in that slot.
        super(bindingComponent, root, (PushRoomPanelBinding) bindings[4],
               (PushRoomBaseBinding2) bindings[2],
               (View) bindings[1],
               (LinearPanelBinding) bindings[3]
           );

        if (this.panelBinding != null) {
            // Each nested binding's nz points back at this binding.
            this.panelBinding.nz = this;
        }

        if (this.contentBinding != null) {
            this.contentBinding.nz = this;
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        if (this.cardView != null) {
            this.cardView.nz = this;
        }

        // Registers this binding on the root under R.id.kap.
        root.setTag(R.id.kap, this);
        gO();
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // 0x8 replaces any earlier bits, including the initial -1.
            mDirtyFlags = 0x8L;
        }
        // Nested bindings are reset in the order content, card, panel.
        contentBinding.gO();
        cardView.gO();
        panelBinding.gO();
        gf();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if this binding or any nested binding has pending flags.
        if (contentBinding.bw()) {
            return true;
        }
        if (cardView.bw()) {
            return true;
        }
        if (panelBinding.bw()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // No variables exist, yet every id is reported as handled.
        return true;
    }

    @Override
    public final void b2() {
        // Flags are cleared without being read. No bit changes what happens next.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Nested bindings run d1 in the same order as in gO.
        contentBinding.d1();
        cardView.d1();
        panelBinding.d1();
    }

    @Override
    public final boolean jc(int flag, int i, Object model) {
        // The local field id picks the nested binding: 0 card, 1 content, 2 panel.
        switch(flag) {

            case 0: {
                LinearPanelBinding card = (LinearPanelBinding) model;
                return onChangeCardView(i);
            }

            case 1: {
                PushRoomBaseBinding2 content = (PushRoomBaseBinding2) model;
                return onChangeContentBinding(i);
            }

            case 2: {
                PushRoomPanelBinding panel = (PushRoomPanelBinding) model;
                // Only field id 0 of the panel raises bit 0x4.
                if (i == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            default:
                // Ids beyond 2 are not observed.
                return false;
        }
    }

    @Override
    public final void lA(androidx.lifecycle.nY owner) {
        // The lifecycle owner is passed to the nested bindings after this one.
        super.lA(owner);
        contentBinding.lA(owner);
        cardView.lA(owner);
        panelBinding.lA(owner);
    }

    public final boolean onChangeContentBinding(int fieldId) {
        // Only field id 0 raises the content bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCardView(int fieldId) {
        // Only field id 0 raises the card bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
