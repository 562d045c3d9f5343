/*
 * Binds a layout whose root ConstraintLayout includes one nested layout and also holds a TextView
 * found by id. The public constructor maps the root once into three slots. The private constructor
 * sorts them into the base fields, marks toolbarBinding as contained, clears rootLayout's mapping
 * tag, registers itself and invalidates. From then on, invalidation, pending checks, rebinds and
 * the lifecycle owner are all passed on to toolbarBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class TaskBinding extends IncludedLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        final String[] includeTags = new String[1];
        // moves the last two characters of the tag to the front
        int split = 40 - 2 % 40;
        String head = "tract_include_activity_task_1628451806ex".substring(0, split);
        includeTags[0] = "tract_include_activity_task_1628451806ex".substring(split, 40).concat(head);
        // The view in slot 0 holds the include; its binding is placed in slot 1 and inflated from
        // R.layout.ngq.
        INCLUDES.setIncludes(0, includeTags, new int[] {
                    1}, new int[] {
                    R.layout.ngq});
    }
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // R.id.i_9 is found by id rather than by tag and lands in slot 2, the TextView.
        VIEWS_WITH_IDS.put(R.id.i_9, 2);
    }

    public TaskBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    // The views are mapped once and then handed to the base constructor.
    private TaskBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageThumbBindingBase) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
        );
        if (this.toolbarBinding != null) {
            // Marking the child as contained routes its rebind requests through this binding
            // instead of having them scheduled on their own.
            setContainedBinding(this.toolbarBinding);
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no model is pushed; the 0x1 bit
            // from onFieldChange only leads to the included binding being run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }


	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		this.toolbarBinding.setLifecycleOwner(owner);
	}

    public long mDirtyFlags = 0xffffffffffffffffL;
}
