/*
 * Wraps one included layout in a ScrollView. mapBindings fills two slots, the ScrollView at slot 0
 * and the included PushRoomBaseBinding at slot 1, and the binding adopts that child. Execution,
 * invalidation, pending checks and the lifecycle owner are passed to the child. A change reported
 * by the child sets bit 1 in dirtyFlags, and invalidateAll uses bit 2.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PushRoomTextBinding extends ScrollPanelBinding {
    /**
     * Two slots: the ScrollView and the one include.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    public long dirtyFlags;

    static {
        // Moves the last two characters of the name to the front.
        String[] layouts = new String[1];
        // Taking characters 0 to 49 and then 50 to 51 assumes the name is exactly 52 characters
        // long; a shorter name throws.
        String str = "tract_include_fragment_pushroom_preview_1447715720ex".substring(0, 50);
        layouts[0] = "tract_include_fragment_pushroom_preview_1447715720ex".substring(50, 52).concat(str);
        // The single include inside slot 0 fills slot 1 and uses the layout resource o93.
        includes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.o93});
    }

    public PushRoomTextBinding(Object obj, View view, PushRoomBaseBinding pushRoomBaseBinding, ScrollView scrollView) {
        super(obj, view, pushRoomBaseBinding, scrollView);
    }

    public PushRoomTextBinding(View view, DataBindingComponent root) {
        // No viewIds table is passed, because the only mapped views are the root and the include.
        this(root, view, ViewDataBinding.mapBindings(root, view, 2,
                  PushRoomTextBinding.includes, null));
    }

    private PushRoomTextBinding(DataBindingComponent root, View view, Object[] views) {
        // Slot 1 is the included binding and slot 0 is the ScrollView.
        this(root, view, (PushRoomBaseBinding) views[1], (ScrollView) views[0]);
        this.dirtyFlags = -1L;
        ViewDataBinding includeContainer = this.content;
        if (includeContainer != null) {
          // Makes this binding the child's containing binding, so the child's rebind requests go
          // through here.
          setContainedBinding(includeContainer);
        }
        // Clears the tag that mapBindings matched on.
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The child's bindings run after this binding's flags are cleared.
        executeBindingsOn(this.content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no bits set here, the result depends only on the child.
        return this.content.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is kept apart from the child-change bit 1.
            this.dirtyFlags = 2;
        }
        this.content.invalidateAll();
        requestRebind();
    }

    /**
     * Only local id 0 exists. Field id 0 sets bit 1 and returns true; any other field id returns
     * false and leaves the flags unchanged.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        PushRoomBaseBinding pushRoomBaseBinding = (PushRoomBaseBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The owner is set here first and then passed to the included binding.
        super.setLifecycleOwner(owner);
        this.content.setLifecycleOwner(owner);
    }
}
