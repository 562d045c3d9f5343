/*
 * Binds a layout that includes two child bindings, a header and an item, plus four views found by
 * id, and keeps both children in step with its own dirty flags. The static tables tell mapBindings
 * where the includes and id views sit; the include tags are rebuilt at class load by rotating each
 * stored literal. The constructor chain maps the seven slots into UserListBinding's fields, makes
 * itself container of both children, tags the root and invalidates. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings then fan out to both children, and
 * onFieldChange turns a whole-object change in a child into one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class UserInfoEditBinding extends UserListBinding {

    /**
     * Sized 7 to match the seven slots mapBindings fills: root, two includes and four id views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includeLayouts = new String[2];
        // each tag is stored rotated: its last two characters are moved to the front
        int firstSplit = 50 - 2 % 50;
        // firstSplit is 48, because % binds tighter than -: 2 % 50 is 2, and 50 - 2 is 48. The
        // literal is exactly 50 characters long, so the ranges 0 to 48 and 48 to 50 stay in
        // bounds.
        String firstHead = "tract_include_fragment_user_info_edit_1577342832ex".substring(0, firstSplit);
        // Appends the first 48 characters after the last two.
        includeLayouts[0] = "tract_include_fragment_user_info_edit_1577342832ex".substring(firstSplit, 50).concat(firstHead);
        // The same arithmetic gives 48 again, and the second literal is also 50 characters long.
        int secondSplit = 50 - 2 % 50;
        String secondHead = "tract_include_fragment_user_info_edit_1345027013ex".substring(0, secondSplit);
        includeLayouts[1] = "tract_include_fragment_user_info_edit_1345027013ex".substring(secondSplit, 50).concat(secondHead);
        // The includes sit under slot 0. Slot 1 receives the binding inflated from ocd and slot 2
        // the one from occ, each matched by the tag at the same index of includeLayouts.
        sIncludes.setIncludes(0,
            includeLayouts,
            new int[] { 1, 2 },
            new int[] { R.layout.ocd,
                            R.layout.occ});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.io3, 3);
        sViewsWithIds.put(R.id.im0, 4);
        sViewsWithIds.put(R.id.h60, 5);
        sViewsWithIds.put(R.id.hws, 6);
    }
    // dirty bits: 1 headerBinding, 2 itemBinding, 4 full rebind
    public long mDirtyFlags;

    /**
     * Passes everything unchanged to UserListBinding. On its own it neither registers the children
     * nor invalidates; the mapping constructor does both after calling it.
     */
    public UserInfoEditBinding(Object auditScene, View root, ViewBindingBase2 headerBinding, ImageView avatarView,
        ConstraintLayout contentLayout, RecyclerView mainScroller, TextView titleText, ItemTextBinding itemBinding,
        TextView subtitleText) {
        super(auditScene, root, headerBinding, avatarView, contentLayout, mainScroller, titleText, itemBinding,
                subtitleText);
    }

    public UserInfoEditBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root and returns seven entries, which the private constructor casts
        // into fields.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views: the root is the content layout, slots 1 and 2 the includes, 3 to 6
    // the views with ids (io3 and im0 the texts, h60 the avatar, hws the list).
    private UserInfoEditBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        this(bindingComponent, root, (ViewBindingBase2) bindings[1], (ImageView) bindings[5], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[6], (TextView) bindings[3], (ItemTextBinding) bindings[2], (TextView) bindings[4]);
        // setContainedBinding routes the child's rebind requests through this binding; a null
        // child is skipped.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.itemBinding != null) {
            setContainedBinding(this.itemBinding);
        }
        // Clears the plain tag of the slot-0 view that mapBindings read.
        this.contentLayout.setTag(null);
        // Registering under R.id.dataBinding lets ViewDataBinding find this binding from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Comes last because invalidateAll dereferences both children, so they must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending 0x1 or 0x2 bits are dropped.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated, item then header, before requestRebind, so the coming
        // pass finds them dirty too.
        itemBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own flags are zero; the item is asked before the header.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the header. fieldId 0 ORs in 0x1 and returns true, so flags 0x2
     * become 0x3; any other fieldId returns false and leaves the flags unchanged.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the owner to both children after the base class has taken it.
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 match the two slots UserListBinding passes to ViewDataBinding,
        // and any other id returns false. Case 0 casts to ViewBindingBase2 and case 1 to
        // ItemTextBinding, so a mismatched object throws ClassCastException.
        switch (localFieldId) {
            case 0 :
                ViewBindingBase2 changedHeader = (ViewBindingBase2) object;
                return onChangeViewModel(fieldId);
            case 1 :
                ItemTextBinding changedItem = (ItemTextBinding) object;
                // Example: flags 0x1 and fieldId 0 give 0x3 and return true.
                if (fieldId == 0) {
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Cleared under the lock before the children run, so a bit set during their execution
        // survives for the next pass.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the item's pending bindings, then the header's.
        executeBindingsOn(itemBinding);
        executeBindingsOn(headerBinding);
    }

}
