/*
 * Binds a ConstraintLayout root that includes three child layouts and holds two text views with
 * ids, and keeps the child bindings in step with its own dirty flags. The static tables tell
 * mapBindings which slots hold includes and which hold id views. The constructor casts those slots
 * into the fields of UserInfoIncludeBinding, makes itself container of each child, and then
 * invalidates everything. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each fan out to all three children, while onFieldChange turns a whole-object change in a child
 * into one bit of mDirtyFlags.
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

public final class UserInfoChangeBinding2 extends UserInfoIncludeBinding {

    /**
     * Sized 6 to match the six slots mapBindings fills for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includeLayouts = {ResourceLookup.StringLookup.get("tract_include_fragment_user_info_change_2005400242ex"),
                ResourceLookup.StringLookup.get("tract_include_fragment_user_info_change_2051165694ex"),
                ResourceLookup.StringLookup.get("tract_include_fragment_user_info_change_31996191ex")};
        // The includes sit under slot 0, the root. Slots 1, 2 and 3 receive the bindings inflated
        // from oc_, oc7 and oc8 in that order, each matched by the tag at the same position in
        // includeLayouts.
        sIncludes.setIncludes(0,
            includeLayouts,
            new int[] { 1, 2, 3 },
            new int[] { R.layout.oc_,
                            R.layout.oc7,
                            R.layout.oc8});
        // Views found by id go to slots 4 (isz) and 5 (is4), after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.isz, 4);
        sViewsWithIds.put(R.id.is4, 5);
    }
    // dirty bits: 1 nameBinding, 2 avatarBinding, 4 descBinding, 8 full rebind
    public long mDirtyFlags = -1L;

    public UserInfoChangeBinding2(View root, DataBindingComponent auditScene) {
        // mapBindings walks root and returns six entries with the root ConstraintLayout in slot 0;
        // the private constructor does the casting.
        this(root, auditScene, ViewDataBinding.mapBindings(auditScene, root, 6, sIncludes, sViewsWithIds));
    }

    private UserInfoChangeBinding2(View root, DataBindingComponent auditScene, Object[] bindings) {
        // Slot 1 (oc_) becomes descBinding, slot 2 (oc7) avatarBinding, slot 3 (oc8) nameBinding,
        // slot 5 nameText and slot 4 descText. A slot holding another type throws
        // ClassCastException here.
        super(auditScene, root, (ImageBinding11) bindings[2], (AvatarImageBinding3) bindings[3],
                (LevelTextBinding) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        ViewDataBinding avatar = this.avatarBinding;
        if (avatar != null) {
            // setContainedBinding makes this binding the child's container, so a rebind the child
            // requests is routed through this binding instead of being scheduled on its own.
            setContainedBinding(avatar);
        }
        ViewDataBinding name = this.nameBinding;
        if (name != null) {
            setContainedBinding(name);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding desc = this.descBinding;
        if (desc != null) {
            setContainedBinding(desc);
        }
        // Registering under R.id.dataBinding lets ViewDataBinding find this binding from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Comes last because invalidateAll dereferences all three children, so every field must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 or 0x4 is dropped and only 0x8
                // remains.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated before requestRebind, so the coming pass finds every child
        // dirty as well.
        descBinding.invalidateAll();
        avatarBinding.invalidateAll();
        nameBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own flags are zero; children are asked in the order desc, avatar,
        // name, and the first one with pending work returns true.
        if (descBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (nameBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0. A fieldId of 0, the data binding id for all properties, ORs in 0x1
     * and returns true; for example flags 0x4 become 0x5. Any other fieldId returns false and
     * leaves the flags alone.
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
    /**
     * Same rule for local field 1, with bit 0x2: flags 0x8 become 0xA.
     */
    public final boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to every child after the base class has taken it, so all four bindings
        // follow the same lifecycle.
        descBinding.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
        nameBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 match the three slots given to the superclass, and any other id
        // returns false. Case 0 casts to AvatarImageBinding3, case 1 to ImageBinding11 and case 2
        // to LevelTextBinding, so an object of another type throws ClassCastException.
        switch (localFieldId) {
            case 0 :
                AvatarImageBinding3 changedName = (AvatarImageBinding3) object;
                return onChangeViewModel(fieldId);
            case 1 :
                ImageBinding11 changedAvatar = (ImageBinding11) object;
                return onChangeItem(fieldId);
            case 2 :
                LevelTextBinding changedDesc = (LevelTextBinding) object;
                // Example: with flags 0x2 and fieldId 0, the flags become 0x6 and the call returns
                // true.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the children run, so a bit set while they
        // execute survives for the next pass.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings, in the order desc, avatar, name.
        executeBindingsOn(descBinding);
        executeBindingsOn(avatarBinding);
        executeBindingsOn(nameBinding);
    }

}
