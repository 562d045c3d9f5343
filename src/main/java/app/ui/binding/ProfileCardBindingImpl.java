package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import codec.StringCodec;
import jalsazo.camvideo.live.R;

/**
 * Binds a ConstraintLayout card that includes an icon, a header section and a summary layout, plus
 * an image and a text view found by id. Static tables give mapBindings the include tags and
 * layouts for slots 1 to 3 and the ids for slots 4 and 5. The constructor hands all six slots to
 * the parent, registers the children, tags the root and invalidates everything. Each lifecycle
 * method handles this binding's flags first and then forwards to the children in the order icon,
 * header, summary. onFieldChange maps child slots 0, 1 and 2 to the flag values 1, 2 and 4.
 */
public final class ProfileCardBindingImpl extends ProfileCardBinding  {

    // Include tags, indexes and layouts of the included bindings
    public static final ViewDataBinding.IncludedLayouts bindingInfo = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Maps view ids to slot indexes for views that are not includes. Slot 0 is the root, slots 1
     * to 3 are the includes, and slots 4 and 5 are the plain views.
     */
    public static final SparseIntArray viewIdMap;

    static {
        // The three include tags come from StringCodec.decode when the class loads. Their order
        // pairs with the start indexes 1, 2 and 3 and with the layouts nqz, nq1 and nr2 in
        // setIncludes.
        String[] includesArray = {
        StringCodec.decode("tract_include_dialog_money_making_reminder_71611737ex"),
        StringCodec.decode("tract_include_dialog_money_making_reminder_1628594051ex"),
        StringCodec.decode("tract_include_dialog_money_making_reminder_774041050ex")};
        
        // Map includes to bindings
        bindingInfo.setIncludes(
            0,  includesArray,
            // includeStartIndex
            new int[]{1, 2, 3},
            new int[]{R.layout.nqz, R.layout.nq1, R.layout.nr2}
        );
        
        // Set up view mapping
        viewIdMap = new SparseIntArray();
        // Views with these ids fill slots 4 and 5, which the constructor reads as the cover
        // ImageView and the caption TextView.
        viewIdMap.put(R.id.k1f, 4);
        viewIdMap.put(R.id.if5, 5);
    }

    /**
     * Holds all bits set until the constructor's invalidateAll sets 8. That value stays apart from
     * the 1, 2 and 4 that the field-change handlers OR in.
     */
    public long mDirtyFlags = -1L;

    /**
     * Constructor for ProfileCardBindingImpl
     */
    public ProfileCardBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, bindingInfo, viewIdMap));
    }

    private ProfileCardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is the summary, 2 the header, 1 the
        // icon, 0 the root layout, 4 the cover and 5 the caption. Changing the include table means
        // changing these indexes too.
        super(bindingComponent, root, (SummaryTextBinding) bindings[3], (HeaderSectionBinding) bindings[2], (ImageView) bindings[4], (IconImageBinding2) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[5]);
        // Each child that was found becomes a contained binding, so its rebind requests route
        // through this binding. A missing include leaves its field null and is skipped here.
        if (summaryBinding != null) {
            setContainedBinding(summaryBinding);
        }
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (iconBinding != null) {
            setContainedBinding(iconBinding);
        }
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Mark all bindings as dirty to trigger update
     */
    @Override
    public final void invalidateAll() {
        // Sets this binding's flags to 8. Each child is invalidated before the single rebind
        // request, so every level reports pending work.
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        iconBinding.invalidateAll();
        headerBinding.invalidateAll();
        summaryBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Check if there are pending changes
     */
    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags first. The children are then polled in order, and the
        // first one with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iconBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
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
        // Gives all three children the same owner, so they observe with this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        iconBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handle field changes; a change of an included binding marks its dirty flag
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId names the child slot. The casts are not used further, and only fieldId 0
        // changes state. For example, the summary slot 2 with fieldId 0 ORs 4 into the flags and
        // returns true.
        switch (localFieldId) {
            case 0: {
                IconImageBinding2 iconView = (IconImageBinding2) observable;
                return onIconFlagChanged(fieldId);
            }
            case 1: {
                HeaderSectionBinding sectionView = (HeaderSectionBinding) observable;
                return onSectionFlagChanged(fieldId);
            }
            case 2: {
                SummaryTextBinding summaryView = (SummaryTextBinding) observable;
                boolean isChanged = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4L;
                    }
                    isChanged = true;
                }
                return isChanged;
            }
            default:
                return false;
        }
    }

    /**
     * Handle field change for section property
     */
    public final boolean onSectionFlagChanged(int fieldId) {
        // Handles slot 1. For fieldId 0 it ORs 2 into the flags and returns true, so flags of 8
        // become 10. Any other id leaves the flags alone and returns false.
        boolean isChanged = false;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            isChanged = true;
        }
        return isChanged;
    }

    /**
     * Handle field change for icon property
     */
    public final boolean onIconFlagChanged(int fieldId) {
        // Handles slot 0 the same way with the value 1, so flags of 8 become 9.
        boolean isChanged = false;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            isChanged = true;
        }
        return isChanged;
    }

    /**
     * Execute all bindings
     */
    @Override
    public final void executeBindings() {
        // Flags are cleared before the children run. A fieldId 0 change that arrives during the
        // child updates therefore leaves this binding dirty again instead of being wiped.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(this.iconBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.summaryBinding);
    }
}
