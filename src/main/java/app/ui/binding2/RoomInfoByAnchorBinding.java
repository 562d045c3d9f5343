package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

/**
 * Binding over one included info layout; bit 0x1 marks an info change and bit 0x2 a full rebind.
 */
public final class RoomInfoByAnchorBinding extends AbstractSingleViewBinding {
    /** Included layouts of this binding. */
    public static final androidx.databinding.iN_2.aA_2 BINDING_MAP = new androidx.databinding.iN_2.aA_2(4);

    /** Views with an id, mapped to their binding index. */
    public static final SparseIntArray VIEW_IDS;

    static {
        // Layout names are stored rotated and put back together here.
        String[] name = new String[1];
        // 2 % 52 is 2, so split is 50 and the two trailing characters are rotated to the front.
        int split = 52 - 2 % 52;
        String head = "tract_include_dialog_room_info_by_anchor_693421079ex".substring(0, split);
        name[0] = "tract_include_dialog_room_info_by_anchor_693421079ex".substring(split, 52).concat(head);
        BINDING_MAP.g(0, new int[]{1}, new int[]{R.layout.nue}, name);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iul, 2);
        VIEW_IDS.put(R.id.ht9, 3);
    }

    /**
     * Starts as all ones, so the binding counts as pending until gO() narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public RoomInfoByAnchorBinding(final View $root, final androidx.databinding.cc $localFieldObject) {
        this($localFieldObject, $root, androidx.databinding.iN_2.dR($localFieldObject, $root, 4, BINDING_MAP, VIEW_IDS));
    }

    private RoomInfoByAnchorBinding(final androidx.databinding.cc $localFieldObject, final View $root, final Object[] $bindings) {
        super($localFieldObject, $root, (BaseTextOnlyBinding) $bindings[1], (View) $bindings[2]);
        // The FrameLayout at binding index 3 is cast but never kept.
        FrameLayout main = (FrameLayout) $bindings[3];
        ((ConstraintLayout) $bindings[0]).setTag(null);
        // Wiring the include back to this binding lets its changes call jc() with local field 0.
        if (this.info != null) {
            this.info.nz = this;
        }
        $root.setTag(R.id.kap, this);
        // Called last because it dereferences info.
        gO();
    }

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Run the pending bindings of the included layout.
        info.d1();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Return the flagged pending state of the contained bindings.
        if (info.bw()) {
            return true;
        }

        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; bit 0x1 is reserved for changes in the info include.
            dirtyFlags = 0x2L;
        }
        info.gO();
        gf();
    }

    @Override
    public final boolean iD(int varId, Object var) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean jc(final int localFieldId, final int flag, final Object data) {
        switch (localFieldId) {
        case 0: {
            BaseTextOnlyBinding changedInfo = (BaseTextOnlyBinding) data;
            if (flag == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }

    @Override
    public final void lA(final androidx.lifecycle.nY owner) {
        super.lA(owner);
        // Propagate lifecycle to include(s).
        info.lA(owner);
    }
}
