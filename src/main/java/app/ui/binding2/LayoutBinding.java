/*
 * Tags the root of a layout with one mapped View as its binding and keeps that view in rootView. A
 * dirty-flag word is set to 4 by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reads it under the same lock. setPost and setViewModel satisfy the abstract
 * contract of BaseLottieBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog6.GemBoxDialog;

import app.live.gembox.GemBoxViewModel;

import jalsazo.camvideo.live.R;

public final class LayoutBinding extends BaseLottieBinding  {

    @NonNull
    public final View rootView;

    public LayoutBinding(View view, DataBindingComponent bindingComponent) {
        // Zero local field slots are requested, so no LiveData can be registered through this
        // binding.
        super(view, 0, bindingComponent);

        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        // Element 0 of the one mapped slot is kept as a plain View, so any view type is accepted
        // here.
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // The field initializer's all-ones value is replaced with 4 here, before any pass runs.
        invalidateAll();

    }

    @Override
    public final void setPost(@Nullable GemBoxDialog post) {}


    @Override
    public final void setViewModel(@Nullable GemBoxViewModel comment) {}


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit set anywhere in this class, so any nonzero word means an
            // invalidate is pending.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4 and 34 are cast to GemBoxDialog and GemBoxViewModel, and a mismatched type throws
        // ClassCastException; other ids return false.
        if (4 == variableId) {
            GemBoxDialog post = (GemBoxDialog) variable;
        } else if (34 == variableId) {
            GemBoxViewModel comment = (GemBoxViewModel) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int number) {
        return false;
    }
    @Override
    public final void executeBindings() {
        // The clear runs under the lock shared with invalidateAll, so the two cannot interleave
        // halfway.
        synchronized(this) {
            dirtyFlags = 0;
        }

    }


    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
