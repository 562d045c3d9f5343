package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

/**
 * Binds a LinearLayout root that includes one child layout bound by a ValueTextBinding. A static
 * include table tells mapBindings where that child sits. The constructor registers the child as a
 * contained binding, tags the root and invalidates both bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's own flags
 * and then forward to the child.
 */
public final class HeaderSectionBindingImpl extends HeaderSectionBinding  {

    // Include tags, indexes and layouts of the included binding
    public static final ViewDataBinding.IncludedLayouts bindingInfo = new ViewDataBinding.IncludedLayouts(2);

    static {
        // A single include tag goes into slot 0's array.
        String[] includesArray = new String[1];
        
        String tag = "tract_include_dialog_money_making_reminder_1027133549ex".substring(0, 53);
        String idTag = "tract_include_dialog_money_making_reminder_1027133549ex".substring(53, 55);
        
        // The tag is built by putting the two characters at positions 53 and 54 in front of the
        // first 53 characters of the same literal. setIncludes then files this tag under slot 0,
        // with the include at binding index 1 using layout R.layout.nq0.
        includesArray[0] = idTag.concat(tag);
        
        // Map includes to bindings
        bindingInfo.setIncludes(
            0,  includesArray,
            // includeStartIndex
            new int[]{1},
            new int[]{R.layout.nq0}
        );
    }

    /**
     * Holds all bits set until the constructor's invalidateAll replaces them with 2. It returns to
     * zero only in executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Constructor for HeaderSectionBindingImpl
     */
    public HeaderSectionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Requests two slots with the include table and no id map. The private constructor reads
        // slot 0 as the root LinearLayout and slot 1 as the child binding.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, bindingInfo, null));
    }

    private HeaderSectionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ValueTextBinding) bindings[1]);
        // Makes the child a contained binding so its rebind requests route through this binding.
        // This is skipped when mapBindings found no include.
        if (valueBinding != null) {
            setContainedBinding(valueBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Mark all bindings as dirty to trigger update
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets this binding's flags to 2 before cascading. The child is invalidated next, so
            // both levels report pending work before the single rebind request.
            mDirtyFlags = 2L;
        }
        valueBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Check if there are pending changes
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear, so a pending child alone still
        // makes the whole binding report pending work.
        if (valueBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Set variable value
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Set lifecycle owner for observable updates
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child observes with the same lifecycle as this binding.
        valueBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handle field changes; a change of the included binding marks its dirty flag
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the included child. Only its field id 0 changes state, by ORing 1 into the
            // flags and returning true. For example, flags of 2 become 3. Any other field id
            // returns false and leaves the flags unchanged.
            case 0: {
                ValueTextBinding sectionView = (ValueTextBinding) observable;
                boolean isChanged = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                        isChanged = true;
                    }
                }
                return isChanged;
            }
            default:
                return false;
        }
    }

    /**
     * Execute all bindings
     */
    @Override
    public final void executeBindings() {
        // Clears this binding's flags under the lock before the child's pending bindings run
        // through executeBindingsOn.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(this.valueBinding);
    }
}
