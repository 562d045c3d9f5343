/*
 * Binds an invite-room dialog from five included bindings and several plain views, all handed in
 * through the constructor instead of being mapped from a view tree. ProfileHeaderBindingBase2
 * stores those parts. This class tracks change bits in mDirtyFlags: one bit per included binding,
 * from 0x1 to 0x10, and 0x20 for a full invalidate. It forwards lifecycle, invalidation, pending
 * checks and execution to all five children. The constructor only calls super, so the own flags
 * show nothing pending until invalidateAll or a change callback runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class InviteRoomDialogBinding extends ProfileHeaderBindingBase2 {

    /**
     * Ten slots: the five includes under root slot 0 map to slots 1 to 5, and the ids below map to
     * slots 6 to 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    static {
      // Each tag is run through StringCodec.decode before it reaches setIncludes.
      String[] includeTags = { strings.StringCodec.decode("tract_include_dialog_invite_room_2088156650ex"),
          strings.StringCodec.decode("tract_include_dialog_invite_room_956750358ex"),
          strings.StringCodec.decode("tract_include_dialog_invite_room_261827902ex"),
          strings.StringCodec.decode("tract_include_dialog_invite_room_1430556732ex"),
          strings.StringCodec.decode("tract_include_dialog_invite_room_43660470ex")
      };
      // Tags, slots and layouts pair by position: the first decoded tag goes with slot 1 and
      // R.layout.ns0, and the last with slot 5 and R.layout.ns1.
      sIncludes.setIncludes(
          0, includeTags,
          new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.ns0, R.layout.nsz, R.layout.nsy, R.layout.nsv, R.layout.ns1});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ii4, 6);
        sViewsWithIds.put(R.id.h51, 7);
        sViewsWithIds.put(R.id.h1s, 8);
        sViewsWithIds.put(R.id.ig2, 9);
    }

    /**
     * Has no initializer, so it starts at 0.
     */
    public long mDirtyFlags;

    /**
     * Each argument goes to ProfileHeaderBindingBase2 in the same order, so the order must match
     * that constructor.
     */
    public InviteRoomDialogBinding(Object bindingComponent, View root,
        ConstraintLayout layoutContainer, RootBaseBinding includedInfo,
        ImageBaseBindingB includedBadge, ImageView imageView,
        TextView nameView, TextView valueView,
        ViewBaseBinding4 includedStats,
        ViewBaseBindingD includedFooter, ViewBaseBindingB includedAvatar) {
        super(bindingComponent, root, layoutContainer,
            includedInfo, includedBadge, imageView, nameView,
            valueView, includedStats, includedFooter, includedAvatar);
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base gets the owner first, then the five included bindings. Each is dereferenced, so
        // none may be null here.
        super.setLifecycleOwner(lifecycleOwner);
        includedBadge.setLifecycleOwner(lifecycleOwner);
        includedAvatar.setLifecycleOwner(lifecycleOwner);
        includedStats.setLifecycleOwner(lifecycleOwner);
        includedInfo.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending change bits with the single
                // full-invalidate bit 0x20.
                mDirtyFlags = 0x20L;
        }
        includedBadge.invalidateAll();
        includedAvatar.invalidateAll();
        includedStats.invalidateAll();
        includedInfo.invalidateAll();
        includedFooter.invalidateAll();
        // Scheduled after the children are invalidated, so the pass finds them all dirty.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first, then each child in turn; the first true ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBadge.hasPendingBindings()) {
            return true;
        }
        if (includedAvatar.hasPendingBindings()) {
            return true;
        }
        if (includedStats.hasPendingBindings()) {
            return true;
        }
        if (includedInfo.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type of one constructor argument: 0 is RootBaseBinding,
        // includedInfo's type (0x1); 1 is ImageBaseBindingB, includedBadge's (0x2); 2 is
        // ViewBaseBinding4, includedStats' (0x4); 3 is ViewBaseBindingB, includedAvatar's (0x8);
        // and 4 is ViewBaseBindingD, includedFooter's (0x10).
        switch (localFieldId) {
            case 0 :
                RootBaseBinding inviteTitle = (RootBaseBinding) object;
                return onChangeInviteTitle(fieldId);
            case 1 :
                ImageBaseBindingB inviteCode = (ImageBaseBindingB) object;
                return onChangeInviteCode(fieldId);
            case 2 :
                ViewBaseBinding4 inviteRoom = (ViewBaseBinding4) object;
                return onChangeInviteRoom(fieldId);
            case 3 :
                ViewBaseBindingB inviteButton = (ViewBaseBindingB) object;
                return onChangeInviteButton(fieldId);
            case 4 :
                ViewBaseBindingD info = (ViewBaseBindingD) object;
                // fieldId 0: the included binding changed as a whole
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1 and returns true; any other field id returns false.
     */
    public final boolean onChangeInviteTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, on bit 0x2.
     */
    public final boolean onChangeInviteCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, on bit 0x4.
     */
    public final boolean onChangeInviteRoom(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, on bit 0x8.
     */
    public final boolean onChangeInviteButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After zeroing, only the children's pending work runs; this binding evaluates nothing
            // itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBadge);
        executeBindingsOn(includedAvatar);
        executeBindingsOn(includedStats);
        executeBindingsOn(includedInfo);
        executeBindingsOn(includedFooter);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

}
