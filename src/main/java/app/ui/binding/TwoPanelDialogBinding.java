/*
 * Concrete binding for a dialog with a nested ConstraintLayout, a description text view and two
 * included children, one image-only and one text. It sets up two include groups, slot 0 for the
 * outer root and slot 1 for the inner layout, and maps the view into five slots. Those slots go to
 * ContentBaseBinding, which lifts the confirm image and title text out of the children. Dirty bits
 * record child changes, and invalidateAll cascades to both children.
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

public final class TwoPanelDialogBinding extends ContentBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 outer root, 1 inner layout, 2 and 3 includes, 4 description text.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Each layout tag is stored with its last two characters moved to the end; the substrings put them back in front.
        String[] include1 = new String[1];
        // % binds first, so split1 is 51 - 2 = 49 for this 51-character tag.
        int split1 = 51 - 2 % 51;
        String head1 = "tract_include_dialog_anchor_coins_rate_2050407331ex".substring(0, split1);
        include1[0] = "tract_include_dialog_anchor_coins_rate_2050407331ex".substring(split1, 51).concat(head1);
        sIncludes.setIncludes(0, include1
                , new int[]{3}, new int[]{R.layout.nin});
        String[] include2 = new String[1];
        // This tag is 48 characters, so the split is 48 - 2 = 46.
        int split2 = 48 - 2 % 48;
        String head2 = "tract_include_dialog_anchor_coins_rate_5591508ex".substring(0, split2);
        include2[0] = "tract_include_dialog_anchor_coins_rate_5591508ex".substring(split2, 48).concat(head2);
        // The second group belongs to slot 1, so the include in slot 2 is found inside the inner
        // layout.
        sIncludes.setIncludes(1, include2
                , new int[]{2}, new int[]{R.layout.nis});
        sViewsWithIds = new SparseIntArray();
        // Slot 4 receives the description text view.
        sViewsWithIds.put(R.id.content, 4);
    }

    public TwoPanelDialogBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 5-entry array indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TwoPanelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-argument mapping: 1 inner layout (becomes this.root), 3 content child, 2 header
        // child, 4 text.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ImageOnlyBaseBinding) bindings[3]
            , (TextBaseBinding8) bindings[2]
            , (TextView) bindings[4]
            );
        // this.root is the inner layout from slot 1, not the View passed in, and its mapping tag
        // is reset like the outer root's.
        this.root.setTag(null);
        // Each child is registered as contained only if mapBindings found it.
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        // Here root is the constructor parameter, the outer view, which receives the binding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing first keeps child changes reported during this pass for the next one.
            mDirtyFlags = 0;
        }
        // With no own expressions, a pass runs the header and then the content child.
        executeBindingsOn(headerBinding);
        executeBindingsOn(contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags, then header, then content.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the child bits 0x1 (content) and 0x2 (header), and assignment drops
            // earlier bits.
            mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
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
        // Local field 0 is the content child and 1 is the header. childBindingId 0 sets 0x1 or 0x2
        // respectively; all else returns false.
        switch (localFieldId) {
            case 0 :
                ImageOnlyBaseBinding contentChild = (ImageOnlyBaseBinding) childBinding;
                return onContentBindingChanged(childBindingId);
            case 1 :
                TextBaseBinding8 headerChild = (TextBaseBinding8) childBinding;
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
        // Both children observe under the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles local field 0 (content): fieldId 0 sets 0x1, and other ids return false.
     */
    public final boolean onContentBindingChanged(int fieldId) {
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
