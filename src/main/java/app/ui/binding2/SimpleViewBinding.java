/*
 * Binding for a layout whose only mapped view is the root, with a post and a view model variable
 * but no binding expressions. The constructor maps the root, clears its tag, tags it with this
 * binding and invalidates. setVariable forwards id 4 to setPost and id 34 to setViewModel.
 * executeBindings only clears the flags.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog6.GemBoxDialog;
import app.live.gembox.GemBoxViewModel;
import jalsazo.camvideo.live.R;

public final class SimpleViewBinding extends RewardBaseBinding {

    /**
     * Every bit is set until invalidateAll narrows the value to 0x4; any nonzero value makes
     * hasPendingBindings return true.
     */
    public long _dirtyFlags = 0xffffffffffffffffL;
    public final View rootView;

    public SimpleViewBinding(View root, DataBindingComponent bindingComponent) {
        // With a count of 1 and no include or id tables, mapBindings returns a one-element array
        // holding the root in slot 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent
        );
        this.rootView = (View) bindings[0];
        // Clears the tag that mapBindings read to locate the root.
        this.rootView.setTag(null);
        // The root keeps this binding under R.id.dataBinding for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                _dirtyFlags = 0x4L;
        }
        // Schedules a rebind that runs executeBindings and zeroes the flags.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(GemBoxViewModel playerInfo) {
    }

    @Override
    public final void setPost(GemBoxDialog rewardInfo) {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 4:
                setPost((GemBoxDialog) variable);
                break;
            case 34:
                setViewModel((GemBoxViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            // Returns false for any id other than 4 or 34.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            _dirtyFlags = 0;
        }
    }
}
