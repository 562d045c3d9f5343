/*
 * Binds a layout whose root is a plain View, through the ListItemBinding2 contract. Construction
 * maps the root, clears its tag, attaches this binding and invalidates. The dirty mask is then the
 * only state: invalidateAll sets 0x2 and executeBindings zeroes it.
 */
package app.ui.binding;

import app.blockdialog.GiftSendDialog;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ViewItemBinding2 extends ListItemBinding2 {

    public final View mboundView0;

    public long mDirtyFlags = -1L;

    public ViewItemBinding2(View root, DataBindingComponent bindingComponent) {
        // mapBindings with a count of 1 returns a one-slot array whose index 0 is the root, which
        // the private constructor stores as mboundView0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.mboundView0 = (View) bindings[0];
        // Clears the root's tag before this binding is attached under R.id.dataBinding.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This replaces the initial -1 with 0x2 and requests a rebind, so the binding is pending
        // from construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void setItem(GiftSendDialog Item) {

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 returns true, after its value is cast to GiftSendDialog; a non-null
        // value of another type throws ClassCastException. Every other id returns false.
        if (4 == variableId) {
            GiftSendDialog item = (GiftSendDialog) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
