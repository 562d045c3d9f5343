/*
 * Binds a layout whose only mapped view is a FlexboxLayout, registers itself on the root view and
 * then only tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

import jalsazo.camvideo.live.R;

public final class SingleFlexboxBinding extends BaseFlexboxBinding {

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public SingleFlexboxBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // With a count of 1 and no include or id tables, mapBindings returns a one-element array
        // whose slot 0 is cast to FlexboxLayout.
        super(bindingComponent, view
                , (FlexboxLayout) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]
        );
        // Clears the tag mapBindings matched on that view.
        this.flexboxLayout.setTag(null);
        // Lets a lookup on the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is all the pass does; no view values are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
