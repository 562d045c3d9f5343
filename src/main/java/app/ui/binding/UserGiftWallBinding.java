/*
 * Gift-wall binding that maps an 8-slot view array into the base class and registers its four
 * includes as contained bindings. Bits 0x01 to 0x08 of the dirty mask record changes to local
 * fields 0 to 3, and 0x10 marks a full invalidate. executeBindings clears the mask and forwards to
 * each include. Invalidation and lifecycle owners are likewise pushed to all four includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import decoder.StringDecoder;
import jalsazo.camvideo.live.R;

public final class UserGiftWallBinding extends GiftWallBindingBase {

    /**
     * Sized to the eight binding slots. The static block fills two include groups in it.
     */
    public static final ViewDataBinding.IncludedLayouts includeLayouts = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set so the binding counts as pending at once. The constructor's
     * invalidateAll then replaces this value with 0x10.
     */
    public long mDirtyFlags = -1L;

    public UserGiftWallBinding( View bindingComponent,
             DataBindingComponent root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, bindingComponent, 0x08 ,
                includeLayouts, viewIdMap));
    }

    private UserGiftWallBinding( View rootLayout,
             DataBindingComponent root,  Object[] version2) {
        // Slot 0 is the root, 1 an inner ConstraintLayout, 2 to 5 the includes, 6 a TextView and 7
        // the RecyclerView. Slot 3 goes to headerBinding and slot 2 to bodyBinding, so argument
        // order differs from slot order.
        super(root, rootLayout, (AvatarBaseBinding) version2[3],
                (ContainerBaseBinding) version2[2], (RecyclerView) version2[7], (SvgaBaseBinding) version2[4],
                (BadgeBaseBinding) version2[5], (ConstraintLayout) version2[1], (TextView) version2[6]);
        // The null checks skip an include that was not mapped. Registering the others routes their
        // changes and rebinds through this binding.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.bodyBinding != null) {
            setContainedBinding(this.bodyBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.previewBinding != null) {
            setContainedBinding(this.previewBinding);
        }
        ((ConstraintLayout) version2[0]).setTag( null);
        // Both ConstraintLayouts have their tags cleared. The root view is then tagged with this
        // binding so it can be found from the view.
        this.rootLayout.setTag( null);
        rootLayout.setTag(R.id.dataBinding, this);
        // Must come after the includes are registered because invalidateAll calls into all four of
        // them.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the mask first, under the lock, means a change reported while the children
        // execute sets a fresh bit instead of being erased.
        synchronized(this) {
            this.mDirtyFlags = 0x0;
        }
        executeBindingsOn(this.bodyBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.previewBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0x0) {
                return true;
            }
        }
        // Checked only once this binding's own mask is clear. Any include with pending work makes
        // this binding pending.
        if (this.bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.previewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the full-invalidate bit, then invalidates each include and
            // requests a rebind.
            this.mDirtyFlags = 0x10;
        }
        this.bodyBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.previewBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange( final int localFieldId,  final Object obj, final int additionalMod) {
        // Ids 0 to 2 go to their handlers and id 3 is handled inline. Each marks its bit only for
        // change id 0, and returning true lets the base class schedule a rebind.
        switch((localFieldId)) {
        case  0x00:
            return this.onPreviewChanged(additionalMod);
        case  0x01:
            return this.onHeaderChanged(additionalMod);
        case  0x02:
            return this.onFooterChanged(additionalMod);
        case  0x03:
            if (additionalMod == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 0x08;
                }
                return true;
            }
            return false;
        default:
            return false;
        }
    }

    /**
     * Bit 0x01 for local field 0. Other change ids are ignored and return false.
     */
    public final boolean onPreviewChanged( final int uid) {
        if (uid == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x02 for local field 1, set only on change id 0.
     */
    public final boolean onHeaderChanged( final int uid) {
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
        this.bodyBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.previewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable( final int variableId,  final Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    /**
     * Bit 0x04 for local field 2, set only on change id 0.
     */
    public final boolean onFooterChanged( final int uid) {
        if (uid == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x04;
            }
            return true;
        }
        return false;
    }

    static {
        // Slots 2 to 4 are includes of slot 0, the root. Each tag pairs by position with an entry
        // in indexes and one in layoutIds.
        String[] layouts = new String[]{
                StringDecoder.decode("tract_include_activity_user_gift_wall_1890641107ex"),
                StringDecoder.decode("tract_include_activity_user_gift_wall_1203624252ex"),
                StringDecoder.decode("tract_include_activity_user_gift_wall_2129230354ex")
        };
        int[] indexes = new int[]{2, 3, 4};
        int[] layoutIds = new int[]{R.layout.nh_, R.layout.nh9, R.layout.nh8};
        UserGiftWallBinding.includeLayouts.setIncludes(0, layouts, indexes, layoutIds);
        String[] badgeLayouts = new String[]{
                StringDecoder.decode("tract_include_activity_user_gift_wall_2114680993ex")
        };
        int[] badgeIndexes = new int[]{5};
        int[] badgeLayoutIds = new int[]{R.layout.nh7};
        // Group 1 attaches the single include at slot 5 to slot 1, the inner ConstraintLayout.
        UserGiftWallBinding.includeLayouts.setIncludes(1, badgeLayouts, badgeIndexes, badgeLayoutIds);
        viewIdMap = new SparseIntArray();
        // Slots 6 and 7 are located by view id rather than by tag.
        viewIdMap.put(R.id.i_9, 6);
        viewIdMap.put(R.id.ksl, 7);
    }
}
