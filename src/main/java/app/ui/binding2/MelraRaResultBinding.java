package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import resolver.StringDecoder;

/**
 * Binding with five included layouts, each tracked by its own dirty bit from 0x1 to 0x10; 0x20 is
 * the full-rebind bit.
 */
public final class MelraRaResultBinding extends SvgaDialogBaseBinding {
    /** Included layouts of this binding. */
    public static final androidx.databinding.iN_2.aA_2 BINDING_MAP = new androidx.databinding.iN_2.aA_2(12);

    /** Views with an id, mapped to their binding index. */
    public static final SparseIntArray VIEW_IDS;

    static {
        String[] name = new String[2];
        name[0] = StringDecoder.decode("tract_include_dialog_pick_me_result_111911342ex");
        name[1] = StringDecoder.decode("tract_include_dialog_pick_me_result_1332156662ex");
        // Within the view at index 1, includes land in binding slots 4 and 5; index 2 holds slot 6
        // and index 3 holds slots 7 and 8.
        BINDING_MAP.g(1, new int[]{4, 5}, new int[]{R.layout.nw7, R.layout.nwc}, name);
        name = new String[1];
        name[0] = StringDecoder.decode("tract_include_dialog_pick_me_result_2099231378ex");
        BINDING_MAP.g(2, new int[]{6}, new int[]{R.layout.nwa}, name);
        name = new String[2];
        name[0] = StringDecoder.decode("tract_include_dialog_pick_me_result_1134849126ex");
        name[1] = StringDecoder.decode("tract_include_dialog_pick_me_result_738266804ex");
        BINDING_MAP.g(3, new int[]{7, 8}, new int[]{R.layout.nw8, R.layout.nwg}, name);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.k22, 9);
        VIEW_IDS.put(R.id.h21, 10);
        VIEW_IDS.put(R.id.ikg, 11);
    }

    /**
     * Starts with every bit set so that anything checking before gO() sees the binding as pending.
     */
    public long dirtyFlags = -1L;

    public MelraRaResultBinding(final View $root, final androidx.databinding.cc $localFieldObject) {
        this($localFieldObject, $root, androidx.databinding.iN_2.dR($localFieldObject, $root, 12, BINDING_MAP, VIEW_IDS));
    }

    private MelraRaResultBinding(final androidx.databinding.cc $localFieldObject, final View $root, final Object[] $bindings) {
        // The cast order must follow the superclass parameters: slots 4, 5, 9, 6, 3, 1, 7, 10, 8
        // and then 11.
        super($localFieldObject, $root, (SvgaBaseBinding) $bindings[4], // include
            (ViewBaseBinding) $bindings[5], // include
            (View) $bindings[9], (ListPanelBinding) $bindings[6], // include
            (ConstraintLayout) $bindings[3], (ConstraintLayout) $bindings[1], (SimpleBinding) $bindings[7], // include
            (ImageView) $bindings[10], (BaseTextBinding) $bindings[8], // include
            (TextView) $bindings[11]);
        if (this.headerInclude != null) {
            // Each include points back to this binding so its changes reach jc().
            this.headerInclude.nz = this;
        }
        if (this.bodyInclude != null) {
            this.bodyInclude.nz = this;
        }
        if (this.footerInclude != null) {
            this.footerInclude.nz = this;
        }
        contentLayout.setTag(null);
        titleLayout.setTag(null);
        if (this.svgaInclude != null) {
            this.svgaInclude.nz = this;
        }
        ((ConstraintLayout) $bindings[0]).setTag(null);
        ((LinearLayout) $bindings[2]).setTag(null);
        if (this.actionInclude != null) {
            this.actionInclude.nz = this;
        }
        // The root view tag lets the binding be found again from its view.
        $root.setTag(R.id.kap, this);
        // Runs last, once every field and tag is set, because it touches all five includes.
        gO();
    }

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Run the pending bindings of the included layouts.
        headerInclude.d1();
        bodyInclude.d1();
        footerInclude.d1();
        svgaInclude.d1();
        actionInclude.d1();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Return the flagged pending state of the contained bindings.
        if (headerInclude.bw()) {
            return true;
        }
        if (bodyInclude.bw()) {
            return true;
        }
        if (footerInclude.bw()) {
            return true;
        }
        if (svgaInclude.bw()) {
            return true;
        }
        if (actionInclude.bw()) {
            return true;
        }

        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Setting the value replaces any pending bits with the single full-rebind bit 0x20.
            dirtyFlags = 0x20L;
        }
        headerInclude.gO();
        bodyInclude.gO();
        footerInclude.gO();
        svgaInclude.gO();
        actionInclude.gO();
        // Schedules the rebind after every include has also been invalidated.
        gf();
    }

    @Override
    public final boolean iD(int varId, Object var) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean jc(final int localFieldId, final int flag, final Object data) {
        // Local fields 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10 in that order.
        switch (localFieldId) {
        case 0: {
            SimpleBinding title = (SimpleBinding) data;
            return onTitleChanged(flag);
        }
        case 1: {
            BaseTextBinding subtitle = (BaseTextBinding) data;
            return onSubtitleChanged(flag);
        }
        case 2: {
            ListPanelBinding footer = (ListPanelBinding) data;
            return onFooterChanged(flag);
        }
        case 3: {
            SvgaBaseBinding avatar = (SvgaBaseBinding) data;
            return onAvatarChanged(flag);
        }
        case 4: {
            ViewBaseBinding stickers = (ViewBaseBinding) data;
            if (flag == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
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
        headerInclude.lA(owner);
        bodyInclude.lA(owner);
        footerInclude.lA(owner);
        svgaInclude.lA(owner);
        actionInclude.lA(owner);
    }

    public final boolean onAvatarChanged(final int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(final int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFooterChanged(final int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(final int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
