/*
 * Binds a layout whose root ConstraintLayout holds an included card layout, a RecyclerView and one
 * more view, and passes a CmsBannerDialog item down to the included binding. The public
 * constructor maps the view tree into a four-slot array and hands the pieces to the superclass.
 * setItem stores the item, marks it dirty and schedules a rebind; executeBindings later copies the
 * item into the include and runs the include's own bindings. dirtyFlags uses bit 0x1 for a change
 * reported by the include, 0x2 for a new item and 0x4 for a full invalidation.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog6.CmsBannerDialog;

import jalsazo.camvideo.live.R;

public final class ContentBinding extends AbstractCardListBinding {
    public ContentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills four slots: 0 is the root, 1 the include declared in INCLUDES, and 2
        // and 3 the views listed in VIEW_IDS.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ContentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 becomes the RecyclerView, slot 2 the plain view and slot 1 the included card
        // binding, matching the indices set in the static block.
        super(bindingComponent, root, (RecyclerView) bindings[3], (View) bindings[2], (CardItemBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        if (mIncludeEmpty != null) {
            setContainedBinding(mIncludeEmpty);
        }
        // Tagging the root lets the data-binding library find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 from the field initializer with the 0x4 bit alone and schedules the
        // first bind.
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        final long flag;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setItem arriving during the bind
            // sets fresh bits for the next pass instead of being lost.
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        final CmsBannerDialog item = mItem;
        // Bits 0x2 (new item) and 0x4 (full invalidation) both push the item; flags of 1 from
        // onFieldChange give 1 & 6 = 0, so the include keeps its current item.
        if ((flag & 0x6L) != 0) {

        mIncludeEmpty.setItem(item);
        }
        // Runs whatever the flags are, so the include always applies its own pending changes.
        executeBindingsOn(mIncludeEmpty);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (mIncludeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 0x4 and invalidates the include too, so the next
            // executeBindings pushes the item and rebinds both.
            dirtyFlags = 4;
        }
        mIncludeEmpty.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only id accepted; a non-null value of another type fails the cast
        // with ClassCastException.
        if (4 == variableId) {
            setItem((CmsBannerDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included card binding; only its field id 0 sets bit 0x1, and any
        // other id or slot returns false.
        switch (localFieldId) {
            case 0 :
                CardItemBinding includeEmpty = (CardItemBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner, so both observe against one lifecycle.
        mIncludeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setItem(CmsBannerDialog item) {
        // The item is stored before the dirty bit is set, so the scheduled bind reads the new
        // value.
        this.mItem = item;
        synchronized(this) {
            dirtyFlags  |= 0x2L;
        }
        // Notifies property listeners under the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        requestRebind();
    }
    /**
     * Sized for the four binding slots; only slot 0 is given includes.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray VIEW_IDS;
    static {
        // The layout tag is stored rotated: the last two characters are moved back to the front.
        String[] res = new String[1];
        // Because % binds tighter than -, this evaluates as 56 - 2 = 54.
        int split = 56 - 2 % 56;
        String head = "tract_include_dialog_cms_webview_with_banner_156715333ex".substring(0, split);
        res[0] = "tract_include_dialog_cms_webview_with_banner_156715333ex".substring(split, 56).concat(head);
        
        // Declares that the view in slot 0 contains one include, tagged with res[0], bound into
        // slot 1 and inflated from R.layout.nob.
        INCLUDES.setIncludes(0, res,
                new int[]{1}, new int[] {R.layout.nob}
        );
        // Widgets.

        VIEW_IDS = new SparseIntArray();
        // Each id maps a view in the tree to its slot in the array that mapBindings returns.
        VIEW_IDS.put(R.id.khm, 2);
        VIEW_IDS.put(R.id.j1f, 3);
    }
}
