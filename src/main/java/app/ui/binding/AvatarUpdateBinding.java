/*
 * Binding for a layout with five included sub-layouts and a few plain views. The constructor maps
 * a 12-slot view array, passes the slots to the base class, registers each include as a contained
 * binding, then invalidates everything. Bits 0x01 to 0x10 of the dirty mask record changes to
 * local fields 0 to 4, and 0x20 marks a full invalidate. executeBindings clears the mask and
 * forwards to each include, and invalidation and lifecycle owners are pushed down to all five.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import decoder.StringDecoder;
import jalsazo.camvideo.live.R;

public final class AvatarUpdateBinding extends ListItemBaseBinding3 {

    /**
     * Sized to the 12 binding slots. The static block registers the root's includes in it.
     */
    public static final ViewDataBinding.IncludedLayouts includeLayouts = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set so the binding counts as pending at once. The constructor's
     * invalidateAll then replaces this value with 0x20.
     */
    public long mDirtyFlags = -1L;

    public AvatarUpdateBinding( View bindingComponent,
             DataBindingComponent root) {
        // 12 is the same slot count used for includeLayouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, bindingComponent, 12 ,
                includeLayouts, viewIdMap));
    }

    private AvatarUpdateBinding( View rootLayout,
             DataBindingComponent root,  Object[] version2) {
        // Slot 0 is the root ConstraintLayout, 1 a plain View, 2 to 6 the five included bindings,
        // 8 an ImageView and 10 a TextView. Slots 7, 9 and 11 are mapped but not passed on.
        super(root, rootLayout, (TextViewBaseBinding) version2[3],
                (ImageView) version2[8], (ImageViewBaseBinding) version2[4], (ImageBindingBase2) version2[5],
                (View) version2[1], (CaptionBindingBase) version2[2], (LabelBaseBinding) version2[6], (TextView) version2[10]);
        // Registering an include routes its changes and rebinds through this binding. The null
        // checks skip an include that was not mapped.
        if (this.includeAvatar != null) {
            setContainedBinding(this.includeAvatar);
        }
        ((ConstraintLayout) version2[0]).setTag( null);
        if (this.includeInfo != null) {
            setContainedBinding(this.includeInfo);
        }
        if (this.includeStatus != null) {
            setContainedBinding(this.includeStatus);
        }
        if (this.includeAction != null) {
            setContainedBinding(this.includeAction);
        }
        if (this.includeExtra != null) {
            setContainedBinding(this.includeExtra);
        }
        // Tagging the root with this binding lets DataBindingUtil find the binding again from the
        // view.
        rootLayout.setTag(R.id.dataBinding, this);
        // Must run after the includes are registered because invalidateAll calls into all five of
        // them.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The mask is cleared under the lock before the children run, so a change reported during
        // the pass sets a fresh bit instead of being erased.
        synchronized(this) {
            this.mDirtyFlags = 0x0;
        }
        executeBindingsOn(this.includeAction);
        executeBindingsOn(this.includeAvatar);
        executeBindingsOn(this.includeInfo);
        executeBindingsOn(this.includeStatus);
        executeBindingsOn(this.includeExtra);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0x0) {
                return true;
            }
        }
        // Reached only when this binding's own mask is clear. Any include with pending work makes
        // the whole binding pending.
        if (this.includeAction.hasPendingBindings()) {
            return true;
        }
        if (this.includeAvatar.hasPendingBindings()) {
            return true;
        }
        if (this.includeInfo.hasPendingBindings()) {
            return true;
        }
        if (this.includeStatus.hasPendingBindings()) {
            return true;
        }
        if (this.includeExtra.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the full-invalidate bit, then invalidates each include and
            // asks the base class to schedule a rebind.
            this.mDirtyFlags = 0x20;
        }
        this.includeAction.invalidateAll();
        this.includeAvatar.invalidateAll();
        this.includeInfo.invalidateAll();
        this.includeStatus.invalidateAll();
        this.includeExtra.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange( final int localFieldId,  final Object obj, final int additionalMod) {
        // Local field ids 0 to 3 go to their handlers and id 4 is handled inline. Each sets its
        // own bit only when the change id is 0, and returning true lets the base class schedule a
        // rebind.
        switch((localFieldId)) {
        case  0x00:
            return this.onStatusChanged(additionalMod);
        case  0x01:
            return this.onNameChanged(additionalMod);
        case  0x02:
            return this.onBadgeChanged(additionalMod);
        case  0x03:
            return this.onMedalChanged(additionalMod);
        case  0x04:
            if (additionalMod == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 0x10;
                }
                return true;
            }
            return false;
        default:
            return false;
        }
    }

    /**
     * Sets bit 0x04 for local field 2 only on change id 0. Any other id leaves the mask alone and
     * returns false.
     */
    public final boolean onBadgeChanged( final int uid) {
        if (uid == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x04;
            }
            return true;
        }
        return false;
    }

    public final boolean onMedalChanged( final int uid) {
        if (uid == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x08;
            }
            return true;
        }
        return false;
    }

    public final boolean onNameChanged( final int uid) {
        if (uid == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x02;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner( final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeAction.setLifecycleOwner(lifecycleOwner);
        this.includeAvatar.setLifecycleOwner(lifecycleOwner);
        this.includeInfo.setLifecycleOwner(lifecycleOwner);
        this.includeStatus.setLifecycleOwner(lifecycleOwner);
        this.includeExtra.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x01 for local field 0, set only when the change id is 0.
     */
    public final boolean onStatusChanged( final int uid) {
        if (uid == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable( final int variableId,  final Object variable) {
        return true;
    }

    static {
        // The five include tags are decoded at class load. Each pairs by position with a slot in
        // indexes and a layout in layoutIds, so the three arrays must keep the same length and
        // order.
        String[] layouts = new String[]{
                StringDecoder.decode("tract_include_activity_update_avatar_1399996880ex"),
                StringDecoder.decode("tract_include_activity_update_avatar_87859422ex"),
                StringDecoder.decode("tract_include_activity_update_avatar_509144882ex"),
                StringDecoder.decode("tract_include_activity_update_avatar_1327069655ex"),
                StringDecoder.decode("tract_include_activity_update_avatar_929723910ex")
        };
        int[] indexes = new int[]{2, 3, 4, 5, 6};
        int[] layoutIds = new int[]{R.layout.ngu, R.layout.ng0, R.layout.ngv, R.layout.ngx, R.layout.ngy};
        // Group 0 attaches these includes to slot 0, the root layout.
        AvatarUpdateBinding.includeLayouts.setIncludes(0, layouts, indexes, layoutIds);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.i5_, 1);
        viewIdMap.put(R.id.ho6, 7);
        viewIdMap.put(R.id.ivAvatar, 8);
        viewIdMap.put(R.id.ka_, 9);
        viewIdMap.put(R.id.tvName, 10);
        viewIdMap.put(R.id.hjz, 11);
    }
}
