/*
 * Binds a LinearLayout root that holds one included header binding and has no variables of its
 * own, so every method either marks mDirtyFlags or hands work on to headerBinding. Construction
 * maps two views, registers the header as a contained binding, tags the root and invalidates both.
 * executeBindings only clears the flags and runs the header.
 */
package app.moment.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class MomentHeaderContainerBinding extends MomentHeaderContainerBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        String[] layouts = new String[1];
        // the stored include tag has its last two characters moved to the front at load time
        String head = "tract_include_view_moment_header_1779449007ex".substring(0, 43);
        layouts[0] = "tract_include_view_moment_header_1779449007ex".substring(43, 45).concat(head);
        // The include under root index 0 puts the header layout into binding slot 1, which the
        // private constructor casts to SimpleBinding.
        sIncludes.setIncludes(0, layouts, new int[] {1}, new int[] {R.layout.oy5});
    }

    public MomentHeaderContainerBinding(Object bindingComponent, View root, LinearLayout container, SimpleBinding headerBinding) {
        super(bindingComponent, root, container, headerBinding);
    }

    public MomentHeaderContainerBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2,
                                    MomentHeaderContainerBinding.sIncludes, null));
    }

    private MomentHeaderContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (LinearLayout) bindings[0], (SimpleBinding) bindings[1]);
        // The -1 written here is replaced by 0x2 when the invalidateAll call at the end of this
        // constructor runs.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            // Registering the header as a contained binding sends its changes to onFieldChange
            // slot 0.
            setContainedBinding(headerBinding);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable ids are handled here. Every id returns true and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((SimpleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the header reports a whole-object change. executeBindings tests no bits,
     * so this only keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeHeaderBinding(SimpleBinding headerBinding, int fieldId) {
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
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header is the only work done in a pass, and it runs on every pass whatever bits were
        // set.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
