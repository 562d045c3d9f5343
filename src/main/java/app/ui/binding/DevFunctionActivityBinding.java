/*
 * Binds a screen made of a constraint root, a header view, one included child binding and a list,
 * which mapBindings places into four slots. The static block records where the include sits and
 * which two views are found by id. Construction maps the views, links the child and invalidates
 * everything. After that, child changes set bit 0 of dirtyFlags and invalidateAll sets bit 1;
 * executeBindings clears the mask and runs the child's bindings. setVariable stores nothing and
 * returns true for any id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class DevFunctionActivityBinding extends MainLayoutBinding {

    /**
     * Four slots match the count passed to mapBindings; the include is placed in slot 2, with its
     * parent view in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includeTags = new String[1];
        // the include tag is stored rotated: its last two characters move to the front
        int split = 48 - 2 % 48;
        String head = "tract_include_activity_dev_function_2126028180ex".substring(0, split);
        includeTags[0] = "tract_include_activity_dev_function_2126028180ex".substring(split, 48).concat(head);
        includedLayouts.setIncludes(0, includeTags, new int[]{2}, new int[]{R.layout.ndr});
        // Maps two layout ids to slots 1 and 3; the private constructor casts those slots to View
        // and RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i5u, 1);
        sViewsWithIds.put(R.id.hr0, 3);
    }

    /**
     * Bit 0 records a child change and bit 1 is set by invalidateAll; -1 during construction sets
     * every bit.
     */
    public long dirtyFlags;

    public DevFunctionActivityBinding(View root, DataBindingComponent component) {
        // The count 4 must cover slot 3, the highest index the private constructor reads from the
        // array.
        this(root, component, mapBindings(component, root, 4, includedLayouts, sViewsWithIds));
    }

    /**
     * Slot 0 is the root, 1 the title bar (the header views), 2 the include and 3 the list.
     */
    private DevFunctionActivityBinding(View root, DataBindingComponent component, Object[] bindings) {
        this(component, root, (BindingBaseWithFlags) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (View) bindings[1]);
        // Set before any other step so hasPendingBindings reports true until the first
        // executeBindings.
        this.dirtyFlags = -1L;
        // Links the included binding to this one as its container before invalidateAll reaches it.
        setContainedBinding(this.includedBinding);
        // Clears the tag that mapBindings read from the root layout, then stores this binding as
        // the root view's tag.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1, invalidates the child and schedules the first rebind.
        invalidateAll();
    }

    public DevFunctionActivityBinding(Object obj, View view, BindingBaseWithFlags bindingBaseWithFlags, ConstraintLayout container, RecyclerView list, View loader) {
        super(obj, view, bindingBaseWithFlags, container, list, loader);
    }


    @Override

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's bindings through the library helper only after this binding's own mask
        // is cleared.
        executeBindingsOn(this.includedBinding);
    }


    @Override

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the include has its own.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override

    public final void invalidateAll() {
        synchronized (this) {
            // Assignment overwrites any earlier bit 0 with bit 1.
            this.dirtyFlags = 2;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }


    @Override

    public final boolean setVariable(int i, Object obj) {
        return true;
    }


    @Override

    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0, the included binding cast below, is the only handled id.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedBinding((BindingBaseWithFlags) obj, fieldId);
    }

    private boolean onChangeIncludedBinding(BindingBaseWithFlags bindingBaseWithFlags, int fieldId) {
        boolean changed;
        // Field id 0 sets bit 0 so hasPendingBindings turns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
            return changed;
        }
        changed = false;
        return changed;
    }


    @Override

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include observes on the same lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
