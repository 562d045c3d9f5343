/*
 * Concrete binding for a LinearLayout menu with two included children, footerPanel and
 * headerPanel, and one text view found by id. The static tables tell mapBindings which view slots
 * hold includes and which hold id'd views. The constructor then hands those slots to the base
 * class and registers the children. Dirty state lives in mDirtyFlags: invalidateAll sets it and
 * cascades to both children, and field-change callbacks OR in a bit when a child changes.
 * executeBindings clears the flags and runs the children's bindings, since the binding has no
 * variables of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class LinearMenuBinding extends TextPairBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four view slots: 0 is the root layout, 1 and 2 are the included layouts, and 3 is the
        // view registered under R.id.iea.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Each layout tag is stored with its last two characters moved to the end; the substrings put them back in front.
        String[] include1 = new String[2];
        // % binds before -, so split1 is 55 - 2 = 53. substring(53, 55) is the two trailing
        // characters and head1 is the first 53, giving a 55-character tag.
        int split1 = 55 - 2 % 55;
        String head1 = "tract_include_dialog_chat_list_menu_bottom_1824717192ex".substring(0, split1);
        include1[0] = "tract_include_dialog_chat_list_menu_bottom_1824717192ex".substring(split1, 55).concat(head1);
        int split2 = 55 - 2 % 55;
        String head2 = "tract_include_dialog_chat_list_menu_bottom_2034842592ex".substring(0, split2);
        include1[1] = "tract_include_dialog_chat_list_menu_bottom_2034842592ex".substring(split2, 55).concat(head2);
        // Include group for slot 0, the root. The tags in include1 map in order to view slots 1
        // and 2 and to the two layout resources, so the three arrays must stay aligned.
        sIncludes.setIncludes(0, include1
                , new int[]{1, 2}, new int[]{R.layout.no8, R.layout.noc});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array will hold the view with this id.
        sViewsWithIds.put(R.id.iea, 3);
    }

    public LinearMenuBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated hierarchy once and returns a 4-entry array indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LinearMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextCardBinding) bindings[2]
            , (TextRowBinding) bindings[1]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Each child is registered as contained by this binding only if mapBindings found it for
        // its slot.
        if (this.headerPanel != null) {
            setContainedBinding(this.headerPanel);
        }
        if (this.footerPanel != null) {
            setContainedBinding(this.footerPanel);
        }
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with the invalidate bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a child change reported during this
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // There are no own expressions to evaluate, so a pass consists only of running the footer
        // and then the header.
        executeBindingsOn(footerPanel);
        executeBindingsOn(headerPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child in turn; the first pending one returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerPanel.hasPendingBindings()) {
            return true;
        }
        if (headerPanel.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the child-change bits 0x1 (footer) and 0x2 (header). Plain assignment
            // replaces any earlier bits.
            mDirtyFlags = 0x4L;
        }
        footerPanel.invalidateAll();
        headerPanel.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout; the call stores nothing and returns true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object childBinding, int childBindingId) {
        // localFieldId 0 is the footer child and 1 is the header child. Only childBindingId 0
        // marks dirty, setting 0x1 or 0x2 respectively. Any other combination returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                TextRowBinding footerChild = (TextRowBinding) childBinding;
                return onFooterPanelChanged(childBindingId);
            case 1 :
                TextCardBinding headerChild = (TextCardBinding) childBinding;
                if (childBindingId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is pushed down to both children so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerPanel.setLifecycleOwner(lifecycleOwner);
        this.headerPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles local field 0: fieldId 0 sets bit 0x1 and returns true, and any other id returns
     * false.
     */
    public final boolean onFooterPanelChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
