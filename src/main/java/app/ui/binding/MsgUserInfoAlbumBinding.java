/*
 * Binds an album cell made of an icon and one included image layout, and has no variables of its
 * own. A binding pass only clears dirtyFlags and flushes the include. The include is the single
 * observed source, in local slot 0, and a change there only marks this cell pending until the next
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class MsgUserInfoAlbumBinding extends AbstractBagBinding {
    /**
     * Three mapped slots: 0 is the root FrameLayout, 1 the include, and 2 the icon, located
     * through viewIds by R.id.kve rather than by tag.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public MsgUserInfoAlbumBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, includes, viewIds));
    }

    // Receives the views resolved once by mapBindings.
    private MsgUserInfoAlbumBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (ImageView) bindings[2], (ImageBindingBase7) bindings[1]);
        ViewDataBinding includeBinding = this.includeBinding;
        // Makes this binding the include's container, so the include's rebind requests go through
        // this cell.
        if (includeBinding != null) {
            setContainedBinding(includeBinding);
        }

        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view here reads a bit, so the flags are cleared without taking a snapshot.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.includeBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending while this cell has set bits or the include still has unflushed changes.
        if (this.includeBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.includeBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }

        ImageBindingBase7 changedBinding = (ImageBindingBase7) object;
        // Field 0 of the include sets bit 1, which executeBindings never inspects; the bit only
        // makes hasPendingBindings true.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                handled = true;
            }
        }

        return handled;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includeBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled, and the value is discarded.
        return true;
    }

    static {
        // Include tag is stored rotated: the last two characters move to the front.
        String[] layouts = new String[1];
        // % binds tighter than -, so split = 51 - 2 = 49: head takes characters 0 to 48 and the
        // tail characters 49 and 50.
        int split = 51 - 2 % 51;
        String head = "tract_include_item_msg_user_info_album_2058923289ex".substring(0, split);
        layouts[0] = "tract_include_item_msg_user_info_album_2058923289ex".substring(split, 51).concat(head);
        // The include tag belongs to slot 0's view and fills slot 1 with layout ok8.
        includes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.ok8});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.kve, 2);
    }
}
