/*
 * Wires a result dialog layout whose content comes from five included layouts. The constructor
 * maps twelve slots, passes includes, containers and id-matched views to SvgaDialogBaseBinding,
 * registers each include as a contained binding and tags the root with this instance. No variable
 * is bound, so executeBindings only clears dirtyFlags and runs the includes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner likewise forward to all five includes. onFieldChange
 * turns a flag 0 change from any of the five observed includes into its own dirty bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import resolver.StringDecoder;

public final class MelraRaResultBinding extends SvgaDialogBaseBinding {
    /** Included layouts of this binding. */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts BINDING_MAP = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);

    /** Views with an id, mapped to their binding index. */
    public static final SparseIntArray VIEW_IDS;

    static {
        String[] name = new String[2];
        name[0] = StringDecoder.decode("tract_include_dialog_pick_me_result_111911342ex");
        name[1] = StringDecoder.decode("tract_include_dialog_pick_me_result_1332156662ex");
        // The view in slot 1 holds two includes, stored in slots 4 and 5 and inflated from nw7 and
        // nwc in that order; names, slots and layouts are matched by position, so the three arrays
        // must stay the same length.
        BINDING_MAP.setIncludes(1, name, new int[]{4, 5}, new int[]{R.layout.nw7, R.layout.nwc});
        name = new String[1];
        name[0] = StringDecoder.decode("tract_include_dialog_pick_me_result_2099231378ex");
        // Slot 2's view holds one include, put in slot 6, and the next call puts the two includes
        // of slot 3's view into slots 7 and 8.
        BINDING_MAP.setIncludes(2, name, new int[]{6}, new int[]{R.layout.nwa});
        name = new String[2];
        name[0] = StringDecoder.decode("tract_include_dialog_pick_me_result_1134849126ex");
        name[1] = StringDecoder.decode("tract_include_dialog_pick_me_result_738266804ex");
        BINDING_MAP.setIncludes(3, name, new int[]{7, 8}, new int[]{R.layout.nw8, R.layout.nwg});
        // Id-matched views fill slots 9 to 11, so the twelve slots are 0 to 3 as tagged
        // containers, 4 to 8 as includes and 9 to 11 found by id.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.k22, 9);
        VIEW_IDS.put(R.id.h21, 10);
        VIEW_IDS.put(R.id.ikg, 11);
    }

    public long dirtyFlags = -1L;

    public MelraRaResultBinding(final View $root, final androidx.databinding.DataBindingComponent $localFieldObject) {
        this($localFieldObject, $root, androidx.databinding.ViewDataBinding.mapBindings($localFieldObject, $root, 12, BINDING_MAP, VIEW_IDS));
    }

    private MelraRaResultBinding(final androidx.databinding.DataBindingComponent $localFieldObject, final View $root, final Object[] $bindings) {
        // Each cast must match the type the base constructor expects at that argument position;
        // moving a slot in BINDING_MAP or VIEW_IDS without moving its cast here throws
        // ClassCastException.
        super($localFieldObject, $root, (SvgaBaseBinding) $bindings[4], // include
            (ViewBaseBinding) $bindings[5], // include
            (View) $bindings[9], (ListPanelBinding) $bindings[6], // include
            (ConstraintLayout) $bindings[3], (ConstraintLayout) $bindings[1], (SimpleBinding) $bindings[7], // include
            (ImageView) $bindings[10], (BaseTextBinding) $bindings[8], // include
            (TextView) $bindings[11]);
        // Only these checks test an include for null; invalidateAll, which runs at the end of this
        // constructor, calls all five without a check, so every include slot must be filled.
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        if (this.bodyInclude != null) {
            setContainedBinding(this.bodyInclude);
        }
        if (this.footerInclude != null) {
            setContainedBinding(this.footerInclude);
        }
        topPanel.setTag(null);
        bottomPanel.setTag(null);
        if (this.svgaInclude != null) {
            setContainedBinding(this.svgaInclude);
        }
        ((ConstraintLayout) $bindings[0]).setTag(null);
        ((LinearLayout) $bindings[2]).setTag(null);
        if (this.actionInclude != null) {
            setContainedBinding(this.actionInclude);
        }
        $root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no variables, clearing the flags is the only work this binding does itself; the
        // includes then apply their own pending changes.
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Run the pending bindings of the included layouts.
        executeBindingsOn(headerInclude);
        executeBindingsOn(bodyInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(svgaInclude);
        executeBindingsOn(actionInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Return the flagged pending state of the contained bindings.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (bodyInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (svgaInclude.hasPendingBindings()) {
            return true;
        }
        if (actionInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped and only 0x20 remains;
            // hasPendingBindings still reports true until executeBindings clears it.
            dirtyFlags = 0x20L;
        }
        headerInclude.invalidateAll();
        bodyInclude.invalidateAll();
        footerInclude.invalidateAll();
        svgaInclude.invalidateAll();
        actionInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int varId, Object var) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object data, final int flag) {
        // Local field ids map to bits: 0 to 0x1 through onTitleChanged, 1 to 0x2, 2 to 0x4, 3 to
        // 0x8 and 4 to 0x10 inline; 0x20 is left to invalidateAll, and an unknown id returns
        // false.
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
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Propagate lifecycle to include(s).
        headerInclude.setLifecycleOwner(owner);
        bodyInclude.setLifecycleOwner(owner);
        footerInclude.setLifecycleOwner(owner);
        svgaInclude.setLifecycleOwner(owner);
        actionInclude.setLifecycleOwner(owner);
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
