/*
 * Binds a dialog layout with four included sub-layouts to two values, a PkInviteFragment and a
 * JobViewModel, and pushes both into every include. The shared dirtyFlags mask carries one bit per
 * include change (0x1 to 0x8), one per value (0x10, 0x20) and a full-rebind bit (0x40). Setters
 * and onFieldChange set bits and request a rebind. executeBindings snapshots and clears the mask,
 * sends each changed value to all four includes, and then runs each include's pending work.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lat.JobViewModel;
import jalsazo.camvideo.live.R;
import pk.peldetra.PkInviteFragment;
import text.StringDecoder;

public final class PkRoomInviteDialogBinding extends PkRoomInviteDialogBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    static {
        // Ten slots: 0 the root, 1 to 4 the includes, 5 to 9 views found by id.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        String[] includeJapi = {
                StringDecoder.decode("tract_include_fragment_dialog_pk_room_invite_290620032ex"),
                StringDecoder.decode("tract_include_fragment_dialog_pk_room_invite_1913222327ex"),
                StringDecoder.decode("tract_include_fragment_dialog_pk_room_invite_1371487717ex"),
                StringDecoder.decode("tract_include_fragment_dialog_pk_room_invite_1147850315ex")};
        // The root owns the includes; the names pair in order with slots 1 to 4 and with the four
        // layouts.
        INCLUDES.setIncludes(0,
                includeJapi,
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.nzf, R.layout.nze, R.layout.nzh, R.layout.nzg});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.hpc, 5);
        VIEW_IDS.put(R.id.in_, 6);
        VIEW_IDS.put(R.id.kyw, 7);
        VIEW_IDS.put(R.id.ip7, 8);
        VIEW_IDS.put(R.id.hoe, 9);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All four includes receive the same lifecycle owner.
        this.slotBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.micBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags first under the lock, then each include, stopping at the first with pending
        // work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (slotBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (micBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is in both masks of executeBindings, so assigning it forces both values to be
            // pushed.
            dirtyFlags = 0x40;
        }
        slotBinding.invalidateAll();
        headerBinding.invalidateAll();
        micBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    public PkRoomInviteDialogBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component,
                androidx.databinding.ViewDataBinding.mapBindings(component, view, 10, INCLUDES, VIEW_IDS));
    }

    private PkRoomInviteDialogBinding(View view, androidx.databinding.DataBindingComponent component,
            Object[] bindings) {
        // Parameters are filled from slots 7, 9, 2, 1, 3, 4, 8 and 6, in the superclass's order.
        super(component, view, (ImageView) bindings[7],
                (TextView) bindings[9],
                (BaseImageBinding2) bindings[2],
                (BaseAvatarBinding) bindings[1],
                (TextBaseBinding4) bindings[3],
                (BaseCardBinding) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[6]);
        // Slot 5 is read into a local and not kept.
        ImageView imageView = (ImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding refBinding = this.headerBinding;
        if (refBinding != null) setContainedBinding(refBinding);
        androidx.databinding.ViewDataBinding refBinding2 = this.slotBinding;
        if (refBinding2 != null) setContainedBinding(refBinding2);
        androidx.databinding.ViewDataBinding refBinding3 = this.micBinding;
        if (refBinding3 != null) setContainedBinding(refBinding3);
        androidx.databinding.ViewDataBinding refBinding4 = this.footerBinding;
        if (refBinding4 != null) setContainedBinding(refBinding4);
        // Stores this binding on the root view under that id.
        view.setTag(R.id.dataBinding, this);
        // Stays last so the first pass is scheduled after all four includes are contained.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long oldDirtyFlags;
        synchronized (this) {
            oldDirtyFlags = dirtyFlags;
            // Snapshot and reset in one locked step, so a setter during the pass leaves a bit for
            // the next one.
            dirtyFlags = 0;
        }

        PkInviteFragment infoInfo = this.user;
        JobViewModel inviteInfo = this.invite;

        // 0x50 is the user bit 0x10 plus 0x40, and 0x60 is the invite bit 0x20 plus 0x40. After
        // only setInvite the flags are 0x20: 0x20 & 0x50 is 0 and 0x20 & 0x60 is 0x20, so only the
        // four status setters run.
        long user = oldDirtyFlags & 0x50L;
        long invite = oldDirtyFlags & 0x60L;
        if (user != 0) {
            this.headerBinding.setUser(infoInfo);
            this.slotBinding.setUser(infoInfo);
            // The mic include takes the user through setItem and, below, the invite through
            // setState, while the other three use setUser and setStatus.
            this.micBinding.setItem(infoInfo);
            this.footerBinding.setUser(infoInfo);
        }

        if (invite != 0) {
            this.headerBinding.setStatus(inviteInfo);
            this.slotBinding.setStatus(inviteInfo);
            this.micBinding.setState(inviteInfo);
            this.footerBinding.setStatus(inviteInfo);
        }

        // Runs every include each pass, so include-change bits alone still trigger their work.
        executeBindingsOn(this.slotBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.micBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4 and 34 match the ids the setters pass to notifyPropertyChanged; other ids return
        // false.
        if (4 == variableId) {
            setUser((PkInviteFragment) variable);
        } else if (34 == variableId) {
            setInvite((JobViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUser(PkInviteFragment user) {
        this.user = user;
        synchronized (this) {
            // Bit 0x10 is tested only by the 0x50 user mask.
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setInvite(JobViewModel invite) {
        this.invite = invite;
        synchronized (this) {
            // Bit 0x20 is tested only by the 0x60 invite mask.
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // Cases 0 to 3 are the slot, mic, footer and header includes, setting bits 0x1, 0x2, 0x4
        // and 0x8.
        switch (localFieldId) {
            case 0: {
                BaseAvatarBinding slotHolder = (BaseAvatarBinding) object;
                return onChangeSlot(index);
            }
            case 1: {
                TextBaseBinding4 micHolder = (TextBaseBinding4) object;
                return onChangeMic(index);
            }
            case 2: {
                BaseCardBinding footerHolder = (BaseCardBinding) object;
                return onChangeFooter(index);
            }
            case 3: {
                BaseImageBinding2 headerHolder = (BaseImageBinding2) object;
                // Only index 0 marks the header include changed.
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8;
                    }
                    return true;
                }
                return false;
            }

        }
        return false;
    }

    /**
     * Sets bit 0x2 for the mic include, only on index 0.
     */
    public final boolean onChangeMic(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4 for the footer include, only on index 0.
     */
    public final boolean onChangeFooter(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1 for the slot include, only on index 0.
     */
    public final boolean onChangeSlot(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

}
