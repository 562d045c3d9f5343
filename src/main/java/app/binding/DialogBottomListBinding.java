/*
 * Concrete bottom list dialog binding that maps a root LinearLayout, the title TextView and an
 * included RecyclerBinding. It pushes the BottomListDialog's title into the TextView and passes
 * the whole item to the included binding. setItem marks bit 2 and requests a rebind.
 * executeBindings snapshots and clears the bits, applies the item only when mask 6 is hit, and
 * always flushes the included binding afterwards. invalidateAll and setLifecycleOwner are
 * forwarded to the include so the two rebind and observe together.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialog3.BottomListDialog;
import jalsazo.camvideo.live.R;

public final class DialogBottomListBinding extends BottomListBindingBase {

    /**
     * Include table for three mapped views: layout slot 0 includes R.layout.noe, whose binding
     * lands at index 2 of the mapBindings array.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);

    static {
        // The include tag passed to setIncludes is assembled at class load by reordering two
        // pieces of this string.
        String ex = "tract_include_dialog_common_bottom_list_187585789ex";
        includedLayouts.setIncludes(0,
                new String[]{
                        ex.substring(49, 51).concat(ex.substring(0, 49))},
                new int[]{2},
                new int[]{R.layout.noe});
    }

    public long dirtyFlags = -1L;

    public DialogBottomListBinding(View root, DataBindingComponent component) {
        // mapBindings returns three entries: index 0 is the root LinearLayout, 1 is the title
        // TextView and 2 is the included RecyclerBinding.
        this(root, component, mapBindings(component, root, 3, includedLayouts, null));
    }

    private DialogBottomListBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (RecyclerBinding) bindings[2], (TextView) bindings[1]);
        ViewDataBinding included = this.listBinding;
        if (included != null) {
            // Registering the include as contained ties its rebinds to this binding.
            setContainedBinding(included);
        }
        titleView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4 and requests the first rebind, so the views match the initial null item.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long currentDirty;
        synchronized (this) {
            currentDirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        String title = null;
        BottomListDialog item = this.item;
        // Mask 6 is bit 2 (setItem) plus bit 4 (invalidateAll). Bit 1 from onFieldChange is not in
        // the mask, so a change reported by the include does not rewrite the title or the item.
        long itemBit = currentDirty & 6;
        if (itemBit != 0 && item != null) {
            title = item.title;
        }

        // With a null item, both the include and the title receive null, which clears the title
        // text.
        if (itemBit != 0) {
            listBinding.setItem(item);
            TextViewBindingAdapter.setText(titleView, title);
        }
        // Runs outside the mask check, so the include applies its own pending changes even when
        // nothing here changed.
        executeBindingsOn(listBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Also reports pending work when only the included binding has some.
        return listBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone selects every binding path in executeBindings, so it replaces the
            // initial -1.
            dirtyFlags = 4;
        }
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (4 == variableId) {
            setItem((BottomListDialog) value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int flag, Object object, int index) {
        // Only local slot 0, the included list binding, with field id 0 (an all-properties change)
        // sets bit 1. Any other slot or field returns false.
        if (flag != 0) return false;
        RecyclerBinding flagObj = (RecyclerBinding) object;
        if (index != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the include's LiveData observation tied to the same
        // lifecycle.
        listBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setItem(BottomListDialog item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
