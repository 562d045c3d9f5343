/*
 * Concrete binding for a layout that embeds three included sub-layouts and keeps one
 * SuperWinInviteDialog, which it pushes into all three nested bindings. The constructor maps seven
 * views using static include and id tables, links each nested binding as a contained child,
 * registers on the root and invalidates everything. Mask bits 1, 2 and 4 record changes from the
 * three observed children, bit 8 a new inviteInfo, and bit 16 a full invalidation. executeBindings
 * forwards inviteInfo when bit 8 or 16 is set and then runs each child; invalidateAll and
 * setLifecycleOwner pass through to the same three children.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.live.dialogs.SuperWinInviteDialog;
import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class SuperWinInviteBinding extends SuperWinInviteBaseBinding {
    /**
     * Include table for view slot 0, describing three included layouts whose nested bindings fill
     * slots 1 to 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to array slots 4, 5 and 6 so that mapBindings places those views there.
     */
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags;

    static {
        // Names, ids and layout resources are parallel arrays, so index i of each describes the
        // same include; for example, include id 1 uses R.layout.nvo and fills slot 1.
        String[] includeNames = new String[3];
        includeNames[0] = StringResolver.StringDecoder.decode("tract_include_dialog_super_win_invite_1676464565ex");
        includeNames[1] = StringResolver.StringDecoder.decode("tract_include_dialog_super_win_invite_1694694153ex");
        includeNames[2] = StringResolver.StringDecoder.decode("tract_include_dialog_super_win_invite_999187541ex");
        int[] includeIds = new int[3];
        includeIds[0] = 1;
        includeIds[1] = 2;
        includeIds[2] = 3;
        int[] layoutIds = new int[3];
        layoutIds[0] = R.layout.nvo;
        layoutIds[1] = R.layout.nvp;
        layoutIds[2] = R.layout.nvm;
        // 7 is the total slot count: the root at 0, includes at 1 to 3 and id-mapped views at 4 to
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, includeNames, includeIds, layoutIds);
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.hsh, 4);
        sViewIdMap.put(R.id.hyq, 5);
        sViewIdMap.put(R.id.hyn, 6);
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and then zeroed under the lock, so any change arriving during the
            // rest of this method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SuperWinInviteDialog inviteInfo = this.inviteInfo;
        // inviteInfo changed or everything was invalidated
        if ((dirtyFlags & 0x18L) != 0L) {
            // For example, right after construction the mask is 16, and 16 & 0x18 gives 16, so all
            // three children receive inviteInfo even while it is null. A mask of 2 from a child
            // change gives 0 and skips this block.
            includeTask.setInviteInfo(inviteInfo);
            includeDialog.setInviteInfo(inviteInfo);
            footerBinding.setInviteInfo(inviteInfo);
        }
        // The children run after the forwarding above, so they see the new inviteInfo.
        // executeBindingsOn is called on every pass, whatever the mask held.
        executeBindingsOn(includeDialog);
        executeBindingsOn(footerBinding);
        executeBindingsOn(includeTask);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own mask is 0; each child is then asked in turn,
        // outside the lock.
        if (includeDialog.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (includeTask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1, 2, 4 or 8 are dropped; 16 on its own
            // still makes executeBindings forward inviteInfo.
            dirtyFlags = 16L;
        }
        // Each nested binding is marked dirty as well, so its own bindings rerun when this binding
        // executes it.
        includeDialog.invalidateAll();
        footerBinding.invalidateAll();
        includeTask.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the same property id that setInviteInfo passes to
        // notifyPropertyChanged.
        if (4 == variableId) {
            setInviteInfo((SuperWinInviteDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries a TextItemBinding4, slot 1 a TitleTextBinding and slot 2 a
        // NameTextBinding. A fieldId of 0 from them sets bit 1, 2 or 4 respectively.
        switch (localFieldId) {
            case 0 :
                TextItemBinding4 footer = (TextItemBinding4) object;
                return onChangeTaskTitle(fieldId);
            case 1 :
                TitleTextBinding dialog = (TitleTextBinding) object;
                return onChangeTaskState(fieldId);
            case 2 :
                NameTextBinding task = (NameTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
        }
        // Slots outside 0 to 2 report no change.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Calls the base first, then hands the same owner, possibly null, to each nested binding
        // so they all observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeDialog.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        includeTask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setInviteInfo(@Nullable SuperWinInviteDialog inviteInfo) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.inviteInfo = inviteInfo;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        // Notifies listeners of property id 4 before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Handles slot 1: fieldId 0 sets bit 2 and returns true, and any other fieldId is ignored and
     * returns false.
     */
    public final boolean onChangeTaskState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0 the same way, using bit 1.
     */
    public final boolean onChangeTaskTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public SuperWinInviteBinding(Object bindingComponent, View root, View descriptionView, ConstraintLayout mainContainer, NameTextBinding taskTitle, TextView actionButton, TextView description, TitleTextBinding taskState, TextItemBinding4 taskTitle1) {
        // Arguments are passed on by position, so descriptionView becomes rootView, actionButton
        // becomes titleText, taskTitle becomes includeTask, taskState becomes includeDialog and
        // taskTitle1 becomes footerBinding.
        super(bindingComponent, root, descriptionView, mainContainer, taskTitle, actionButton, description, taskState, taskTitle1);
    }

    public SuperWinInviteBinding(View view, DataBindingComponent component) {
        // Seven slots, filled using the include table and id map built in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, SuperWinInviteBinding.sIncludes, SuperWinInviteBinding.sViewIdMap));
    }

    private SuperWinInviteBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 4 goes to rootView, 0 to the container, 3 to includeTask, 6 and 5 to the two
        // TextViews, 1 to includeDialog and 2 to footerBinding; a layout with other view types
        // fails here with ClassCastException.
        this(component, view, ((View) bindings[4]), ((ConstraintLayout) bindings[0]), ((NameTextBinding) bindings[3]), ((TextView) bindings[6]), ((TextView) bindings[5]), ((TitleTextBinding) bindings[1]), ((TextItemBinding4) bindings[2]));
        // -1 sets every bit, but invalidateAll at the end replaces it with 16.
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        androidx.databinding.ViewDataBinding childBinding;
        // Each non-null nested binding is registered as contained in this one, after which its
        // rebind requests go through this binding.
        childBinding = this.includeTask;
        if(childBinding != null) {
          setContainedBinding(childBinding);
        }
        childBinding = this.includeDialog;
        if(childBinding != null) {
          setContainedBinding(childBinding);
        }
        childBinding = this.footerBinding;
        if(childBinding != null) {
          setContainedBinding(childBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // Runs last, after the children are linked, because it also invalidates each child.
        this.invalidateAll();
    }
}
