/*
 * Concrete binding for a dialog layout with four image includes and four id-mapped text views. The
 * static block declares the tables, mapBindings fills a nine-slot array, and the private
 * constructor casts the slots into the base class, links each include as a child and tags the root
 * view with this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * then forward to all four includes. dirtyFlags holds one bit per include plus a full-rebind bit,
 * changed only while synchronized on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import util.StringCodec;

public final class GamePayActDialogBinding extends GamePayActBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // Tags, indexes and layouts line up by position: body goes to slot 1, header to 2, side to
        // 3 and footer to 4. The tags come from StringCodec.decode.
        INCLUDES.setIncludes(0,
                new String[]{
                        StringCodec.decode(Names.STR_BODY),
                        StringCodec.decode(Names.STR_HEADER),
                        StringCodec.decode(Names.STR_SIDE),
                        StringCodec.decode(Names.STR_FOOTER),
                },
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.nnl, R.layout.nnf, R.layout.nnk, R.layout.nne});
        VIEW_ID_MAP = new SparseIntArray();
        // Slots 5 to 8 are id-mapped text views. The constructor reads slot 5 as priceText, 6 as
        // tagText, 7 as timeText and 8 as nameText.
        VIEW_ID_MAP.put(R.id.ig1, 5);
        VIEW_ID_MAP.put(R.id.ij2, 6);
        VIEW_ID_MAP.put(R.id.ii4, 7);
        VIEW_ID_MAP.put(R.id.i9f, 8);
    }

    public long dirtyFlags;

    public GamePayActDialogBinding(View view, DataBindingComponent bindingComponent) {
        // The array size 9 covers the root, four includes and four id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_ID_MAP));
    }

    private GamePayActDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Arguments follow the base constructor's order, so slot 2 comes first as headerInclude
        // and slot 1 second as bodyInclude.
        super(bindingComponent, view, (ImageBaseBindingF) objs[2],
                (ImageLabelBinding2) objs[1],
                (ImageBaseBindingC) objs[4],
                (ImageBaseBindingE) objs[3],
                (TextView) objs[8],
                (TextView) objs[5],
                (TextView) objs[7],
                (TextView) objs[6]);
        this.dirtyFlags = -1L;
        // setContainedBinding makes each include rebind through this parent binding.
        ViewDataBinding headerBinding = this.headerInclude;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding bodyBinding = this.bodyInclude;
        if (bodyBinding != null) {
            setContainedBinding(bodyBinding);
        }
        ViewDataBinding footerBinding = this.footerInclude;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ViewDataBinding sideBinding = this.sideInclude;
        if (sideBinding != null) {
            setContainedBinding(sideBinding);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root view.
        view.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit. onFieldChange uses 1, 2, 4 and 8 for single includes.
            this.dirtyFlags = 16;
        }
        // The includes are invalidated too, since executeBindings here only runs them.
        this.bodyInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.sideInclude.invalidateAll();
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
        // Returns true if this binding's flags or any include has pending work, stopping at the
        // first true.
        if (this.bodyInclude.hasPendingBindings()) {
            return true;
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.sideInclude.hasPendingBindings()) {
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
        // The owner is passed down so the includes use the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.bodyInclude.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.sideInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int sourceId) {
        // Field ids map to includes as 0 header, 1 footer, 2 body and 3 side. Only sourceId 0 sets
        // a bit. For example, a field 2 report with sourceId 0 turns dirtyFlags 0 into 4, while
        // sourceId 5 returns false.
        switch (localFieldId) {
            case 0:
                ImageBaseBindingF headerBinding = (ImageBaseBindingF) object;
                return onHeaderChanged(sourceId);
            case 1:
                ImageBaseBindingC footerBinding = (ImageBaseBindingC) object;
                return onFooterChanged(sourceId);
            case 2:
                ImageLabelBinding2 bodyBinding = (ImageLabelBinding2) object;
                return onBodyChanged(sourceId);
            case 3:
                ImageBaseBindingE sideBinding = (ImageBaseBindingE) object;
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
     * Sets bit 1 for the header include.
     */
    public final boolean onHeaderChanged(int sourceId) {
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
     * Sets bit 2 for the footer include.
     */
    public final boolean onFooterChanged(int sourceId) {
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
     * Sets bit 4 for the body include.
     */
    public final boolean onBodyChanged(int sourceId) {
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
        executeBindingsOn(this.bodyInclude);
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.sideInclude);
        executeBindingsOn(this.footerInclude);
    }

    private static class Names {

        private static final String STR_BODY = "tract_include_dialog_game_pay_act_674998428ex";
        private static final String STR_HEADER = "tract_include_dialog_game_pay_act_1758732129ex";
        private static final String STR_SIDE = "tract_include_dialog_game_pay_act_326382349ex";
        private static final String STR_FOOTER = "tract_include_dialog_game_pay_act_1125338908ex";
    }
}
