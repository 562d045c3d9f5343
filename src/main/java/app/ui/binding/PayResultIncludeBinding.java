/*
 * Binding for a LinearLayout that contains one included layout, whose own binding it drives. The
 * public view constructor maps two bindings through sIncludes, so index 0 is the LinearLayout and
 * index 1 is the include's binding. It then links the child, tags the root and invalidates.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each also act on the
 * included binding, so the child is refreshed and reported together with this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import jalsazo.camvideo.live.R;

public final class PayResultIncludeBinding extends PayResultBindingBase {

    /**
     * Room for two bindings: the LinearLayout and the included child.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        // registers the included layout bound at index 1
        String[] layouts = new String[1];
        String part = "tract_include_layout_pay_result_253509057ex".substring(0, 41);
        layouts[0] = "tract_include_layout_pay_result_253509057ex".substring(41, 43).concat(part);
        // Declares an include inside view 0 whose binding fills index 1 and whose layout is
        // R.layout.otl; the name string passed with it is built from two substrings of one
        // literal.
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.otl});
    }

    /**
     * Stays 0 with the four-argument constructor, which does not invalidate; the mapping
     * constructor sets it to 0x2 through invalidateAll.
     */
    public long mDirtyFlags;

    public PayResultIncludeBinding(Object bindingComponent, View root, IncludedBinding includedBinding, LinearLayout layout) {
        super(bindingComponent, root, includedBinding, layout);
    }

    public PayResultIncludeBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    // Slot 0 is the row itself, slot 1 the included child.
    private PayResultIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (IncludedBinding) bindings[1], (LinearLayout) bindings[0]);
        if (this.includedBinding != null) {
            // Makes this binding the container of the included binding.
            setContainedBinding(this.includedBinding);
        }
        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs any pending bindings of the included layout after this binding's own flags are
        // cleared.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2l;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        boolean res = false;
        if (localFieldId != 0) {
            return false;
        }
        IncludedBinding included = (IncludedBinding) object;
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
                res = true;
            }
        }
        return res;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
