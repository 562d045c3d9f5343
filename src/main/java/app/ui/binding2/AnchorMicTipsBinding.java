/*
 * Concrete data binding for an anchor mic tips layout with two included child layouts and no
 * binding variables of its own. The static block builds the include table and the id-to-slot map,
 * and the constructor maps the view tree into five slots and passes them to the base class. The
 * dirty-flag methods keep this binding and its two children in step: a child change sets a bit,
 * invalidateAll marks a full rebind, and executeBindings clears the bits and runs each child's
 * bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class AnchorMicTipsBinding extends ItemRowBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS;

    static {
        // the include tags are stored with their last two characters moved to the end
        int startSplit = 46 - 2 % 46;
        String strIdDoub = "tract_include_view_anchor_mic_tips_212728904ex";
        String strId = strIdDoub.substring(startSplit, 46) + strIdDoub.substring(0, startSplit);
        int startSplit2 = 47 - 2 % 47;
        String strIdDoub2 = "tract_include_view_anchor_mic_tips_1412903530ex";
        String strId2 = strIdDoub2.substring(startSplit2, 47) + strIdDoub2.substring(0, startSplit2);

        // Five slots: the include under slot 0, a ConstraintLayout, fills slot 2; the include
        // under slot 1, the LinearLayout, fills slot 3; and id he6 maps to slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[] {strId}, new int[] {2}, new int[] {R.layout.ovw});
        INCLUDES.setIncludes(1, new String[] {strId2}, new int[] {3}, new int[] {R.layout.ovr});
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.he6, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the first invalidateAll.
     * Bits 0x1 and 0x2 track the two observed children, and 0x4 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    public AnchorMicTipsBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, INCLUDES, SPARSE_VIEWS));
    }
    private AnchorMicTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageViewBaseBinding) bindings[2]
            , (TextItemBaseBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // initialize views
        ((LinearLayout) bindings[1])
            .setTag(null);
        // Makes this binding the child's container, so the child's changes reach onFieldChange
        // here.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        this.rootLayout.setTag(null);
        // Tagging the root lets the data-binding library find this binding from its view;
        // invalidateAll then schedules the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full rebind refreshes the included layouts; they
        // must be non-null here.
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        // rebind binding expressions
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
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int p_id, Object p_variable) {
        // No variables are declared, so nothing is stored, yet every id is reported as handled.
        boolean p_updated = true;
        return p_updated;
    }

    @Override
    public final boolean onFieldChange(int p_localFieldId, Object p_object, int p_boundFieldId) {
        // Local fields 0 and 1 are the two observed children; a change marks dirty only for bound
        // field id 0, and any other id returns false.
        switch (p_localFieldId) {
            case 0 :
                return onChangeStatus(p_boundFieldId);
            case 1 :
                return onChangeStatus1((TextItemBaseBinding) p_object, p_boundFieldId);
        }
        return false;
    }
    public final boolean onChangeStatus(int p_boundFieldId) {
        switch (p_boundFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeStatus1(TextItemBaseBinding p_object, int p_boundFieldId) {
        switch (p_boundFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }

        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
}
