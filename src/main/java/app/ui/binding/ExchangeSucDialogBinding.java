/*
 * Concrete binding for a dialog layout. The static block builds the include and view-id tables,
 * mapBindings walks the root view to fill an array indexed by binding slot, and the private
 * constructor hands those slots to the base class and links the content include as a child. After
 * that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * contentInclude. dirtyFlags records this binding's own pending state under a lock on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class ExchangeSucDialogBinding extends ExchangeSucBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        String[] tags = new String[1];
        // the tag is the stored text with its last two characters moved to the front
        int split = 46 - 2 % 46;
        // The expression 2 % 46 is evaluated first, so split is 44. The literal 46 must equal the
        // length of STR_CONTENT, or substring throws StringIndexOutOfBoundsException.
        String head = Names.STR_CONTENT.substring(0, split);
        tags[0] = Names.STR_CONTENT.substring(split, 46).concat(head);
        // The view in slot 0 has one include, which mapBindings places in slot 1 using the layout
        // R.layout.nmi.
        INCLUDES.setIncludes(0,
                tags,
                new int[]{1},
                new int[]{R.layout.nmi});
        VIEW_ID_MAP = new SparseIntArray();
        // The view with id kv1 lands in slot 2, which the constructor casts to the ImageView
        // passed as closeIcon.
        VIEW_ID_MAP.put(R.id.kv1, 2);
    }

    public long dirtyFlags;

    public ExchangeSucDialogBinding(View view, DataBindingComponent bindingComponent) {
        // The array size 3 covers slot 0 for the root, slot 1 for the include and slot 2 for the
        // id-mapped view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_ID_MAP));
    }

    private ExchangeSucDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, (ExchangeDialogBaseBinding) objs[1], (ImageView) objs[2]);
        this.dirtyFlags = -1L;
        ViewDataBinding contentBinding = this.contentInclude;
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root view.
        view.setTag(R.id.dataBinding, (Object) this);
        // Replaces the -1 set above with the full-rebind value and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full rebind. Bit 1 is kept for change reports from the content
            // include in onFieldChange.
            this.dirtyFlags = 2;
        }
        this.contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentInclude.hasPendingBindings()) {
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
        this.contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int sourceId) {
        switch (localFieldId) {
            case 0:
                ExchangeDialogBaseBinding contentBinding = (ExchangeDialogBaseBinding) object;
                // Only sourceId 0 sets bit 1. Any other id returns false and leaves the flags as
                // they were.
                if (sourceId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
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
        synchronized (this) {
            // Flags are cleared before the child runs, so a change reported during that run sets a
            // bit again and is picked up by the next pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.contentInclude);
    }

    private static class Names {

        private static final String STR_CONTENT = "tract_include_dialog_exchange_suc_1188109023ex";
    }
}
