/*
 * Binds a task screen whose root LinearLayout and inner ConstraintLayout each hold one included
 * layout, plus two views found by ID. Static tables built at class load tell mapBindings where the
 * six slots are. The private constructor passes slots 2, 3 and 4 to CardBinding and adopts the two
 * section bindings as children. mDirtyFlags is set bit by bit by onFieldChange and cleared by
 * executeBindings. Rebind, pending-check, invalidation and lifecycle calls are forwarded to
 * headerSection and bodySection.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class TaskActivityBinding extends CardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1;

    static {
        // Six slots: 0 is the LinearLayout root, 1 the ConstraintLayout, 2 and 3 the includes, and
        // 4 and 5 the views in sViewIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);

        String[] tmp1 = new String[1];
        String t1 = "tract_include_activity_task_533725414ex";
        // % binds tighter than -, so i1 = 39 - (2 % 39) = 37. The two substrings split the
        // 39-character literal at 37, and concat moves its last two characters to the front.
        int i1 = 39 - 2 % 39;
        String s1 = t1.substring(0, i1);
        String s2 = t1.substring(i1, 39);
        tmp1[0] = s2.concat(s1);
        // Registers the include in slot 2 as a child of view 0.
        sIncludes.setIncludes(0, tmp1, new int[]{2}, new int[]{R.layout.ngw});

        String[] tmp2 = new String[1];
        String t2 = "tract_include_activity_task_1739804470ex";
        // The same rotation on a 40-character literal: i2 = 38, so again the final two characters
        // move to the front.
        int i2 = 40 - 2 % 40;
        String s3 = t2.substring(0, i2);
        String s4 = t2.substring(i2, 40);
        tmp2[0] = s4.concat(s3);
        // The second include sits in slot 3 inside view 1.
        sIncludes.setIncludes(1, tmp2, new int[]{3}, new int[]{R.layout.ngr});

        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.i27, 4);
        sViewIds.put(R.id.i23, 5);
    }

    public TaskActivityBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private TaskActivityBinding(View root, DataBindingComponent component, Object[] objs) {
        // Slots 2, 3 and 4 are handed to CardBinding; the include casts must match the layouts
        // registered in the static tables.
        super(component, root, (LabelBindingBase) objs[2], (ImageView) objs[4], (IncludedLayoutBinding) objs[3]);

        ((LinearLayout) objs[0]).setTag(null);
        ((ConstraintLayout) objs[1]).setTag(null);
        if (bodySection != null) {
            setContainedBinding(bodySection);
        }
        if (headerSection != null) {
            setContainedBinding(headerSection);
        }

        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(headerSection);
        executeBindingsOn(bodySection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (bodySection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, one above the two change bits 0x1 and 0x2 set by onFieldChange.
            mDirtyFlags = 4;
        }

        headerSection.invalidateAll();
        bodySection.invalidateAll();
        requestRebind();
    }

    // Marks the matching dirty flag when an included binding reports a change.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 sets 0x1 through onChangeHeaderSection and localFieldId 1 sets 0x2
        // inline, each only when fieldId is 0. Any other case returns false with no change.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderSection(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeHeaderSection(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int viewId, Object viewModel) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        bodySection.setLifecycleOwner(lifecycleOwner);
    }
}
