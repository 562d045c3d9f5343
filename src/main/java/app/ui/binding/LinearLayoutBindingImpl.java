/*
 * Concrete binding for a row layout with an included title binding and a text view. The public
 * constructor lets mapBindings fill a three-slot array from the root view. The private constructor
 * casts the slots, links the title as a child and invalidates everything. Rebinding clears
 * dirtyFlags and then runs the title's pending bindings. Invalidation, pending checks and
 * lifecycle owner changes are also forwarded to the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class LinearLayoutBindingImpl extends LinearLayoutBindingBase  {

    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes;static
    {
        // Include table for three views: root index 0 holds one include at index 1, whose layout
        // is R.layout.nbo and whose tag is built at class load from substrings of a literal.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[]{"tract_include_activity_payment_half_1012117882ex".substring(46,48).concat("tract_include_activity_payment_half_1012117882ex".substring(0,46))}
            , new int[]{1}
            , new int[]{R.layout.nbo});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id iew is mapped to index 2 of the bindings array, which becomes the
        // TextView slot.
        sViewsWithIds.put(R.id.iew, 2);
    }

    public LinearLayoutBindingImpl(Object _bindingComponent, View _root, LinearLayout layout, TextHeaderBindingBase title, TextView textView) {
        super(_bindingComponent, _root, layout, title, textView);
    }

    public LinearLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree into a three-element array using the include and
        // id tables above, then the private constructor takes over.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    // Slot 0 is the row, slot 1 the title include, slot 2 the text with its id.
    private LinearLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LinearLayout) bindings[0], (TextHeaderBindingBase) bindings[1], (TextView) bindings[2]);
        // Drops the layout's tag once mapBindings has placed the view in the array.
        this.layout.setTag(null);
        // Links the title to this binding so that the title's rebind requests are routed through
        // this one.
        setContainedBinding(this.title);
        // Stores this binding on the root under R.id.dataBinding so that a lookup from the view
        // finds it.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the first scheduled bind sees the tag and the child link already in place.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
          // Own flags are cleared first, then the title's bindings run if the title has any
          // pending.
          executeBindingsOn(title);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; bit 0x1 is set only by onFieldChange for the
            // title.
            dirtyFlags = 0x2L;
        }
          // Invalidates the title as well, so one call marks the whole tree for rebinding.
          title.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here, even when this binding's dirtyFlags is
        // 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the title, is tracked; any other id returns false before the cast.
        if (localFieldId != 0) {
            return false;
        }
        TextHeaderBindingBase changedTitle = (TextHeaderBindingBase) object;
        // Only field id 0 sets bit 0x1. For example, from a clean state dirtyFlags becomes 1 and
        // hasPendingBindings turns true. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
          // Passes the owner down so the title observes the same lifecycle as this binding.
          title.setLifecycleOwner(lifecycleOwner);
    }
}
