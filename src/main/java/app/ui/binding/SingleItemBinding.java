/*
 * Concrete binding for a LinearLayout dialog with one included child, itemBinding, and one image
 * view found by id. Static tables give mapBindings three slots. The constructor passes slots 2 and
 * 1 to ItemBaseBinding2, which copies the child's views into its own fields. With no variables,
 * the update cycle only tracks, invalidates and reruns the single child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class SingleItemBinding extends ItemBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 is the include and 2 is the id'd image view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Each layout tag is stored with its last two characters moved to the end; the substrings put them back in front.
        String[] include1 = new String[1];
        // % binds first, so split1 is 49 - 2 = 47. The last two characters go to the front of a
        // 49-character tag.
        int split1 = 49 - 2 % 49;
        String head1 = "tract_include_dialog_background_start_839226063ex".substring(0, split1);
        include1[0] = "tract_include_dialog_background_start_839226063ex".substring(split1, 49).concat(head1);
        // The single tag in the root's group maps to slot 1 and the one layout resource.
        sIncludes.setIncludes(0, include1
                , new int[]{1}, new int[]{R.layout.nji});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 receives the image view passed to the base constructor.
        sViewsWithIds.put(R.id.ku0, 2);
    }

    public SingleItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 3-entry array indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the image view and slot 1 is the included child.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (BaseScreenBinding) bindings[1]
            );
        // The child is registered as contained only if mapBindings found it.
        if (this.itemBinding != null) {
            setContainedBinding(this.itemBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs keeps any change it reports during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if its own flags are nonzero or the child still has work.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 sits above the child bit 0x1, and assignment drops earlier bits.
            mDirtyFlags = 0x2L;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist; any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object childBinding, int childBindingId) {
        // Local field 0 is itemBinding, and childBindingId 0 sets 0x1. Any other id or field
        // returns false.
        switch (localFieldId) {
            case 0 :
                BaseScreenBinding itemChild = (BaseScreenBinding) childBinding;
                if (childBindingId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child observes under the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
