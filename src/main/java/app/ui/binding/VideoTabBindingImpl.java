/*
 * Wires the tab layout's views and its one included binding. No variables are bound, so each pass
 * only clears the flags and runs the include's pending bindings. A change reported by the include
 * sets bit 1 and a full invalidation sets bit 2; hasPendingBindings, invalidateAll and
 * setLifecycleOwner also forward to the include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import jalsazo.camvideo.live.R;

public final class VideoTabBindingImpl extends VideoTabBinding {

    /**
     * Sized 4 to match the slots mapBindings fills: the root, the include and two TextViews.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = new String[1];
        // Because % binds tighter than -, this is 40 - 2, or 38; the name is the constant's
        // characters from index 38 to 40 placed before its first 38.
        int i = 40 - 2 % 40;
        String s = "tract_include_item_tab_video_694617933ex".substring(0, i);
        layouts[0] = "tract_include_item_tab_video_694617933ex".substring(i, 40).concat(s);
        // The include inside root slot 0 fills binding slot 1 from the given layout.
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.ooj});
        sViewsWithIds = new SparseIntArray();
        // The view with id in_ goes to slot 2 and the view with id in4 to slot 3; the constructor
        // passes slot 3 as titleText and slot 2 as subtitleText.
        sViewsWithIds.put(R.id.in_, 2);
        sViewsWithIds.put(R.id.in4, 3);
    }

    public VideoTabBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private VideoTabBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (IconBinding5) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        ViewDataBinding included = this.includedBinding;
        // Registering the include as contained routes its rebind requests through this binding;
        // the null check skips this when the include is absent.
        if (included != null) {
            setContainedBinding(included);
        }
        this.containerLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone also counts, because executeBindings runs it.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // With no variables bound, the only work left is running the include's bindings.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the include as well means a full rebind refreshes both layouts.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this binding's lifecycle owner.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        boolean changed = false;
        // Field 0 is the included binding; only its property 0 sets bit 1, and any other field or
        // property reports no change.
        if (i != 0) {
            return false;
        }
        IconBinding5 iconBinding5 = (IconBinding5) obj;
        if (i1 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
