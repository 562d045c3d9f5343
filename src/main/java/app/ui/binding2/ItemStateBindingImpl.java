/*
 * Binds a layout with one untyped bound view and one variable, id 10, routed to setItem. The
 * public constructor maps the view and delegates to the private one, which clears the view's tag,
 * registers the binding and invalidates. invalidateAll sets the flag to 2 and executeBindings
 * clears it, so hasPendingBindings is true only between those calls.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.model2.CountedIcon;
import jalsazo.camvideo.live.R;

public final class ItemStateBindingImpl extends ItemStateBinding {

    /**
     * Starts with all bits set; the field initializer runs before the private constructor body,
     * whose invalidateAll call then replaces the value with 2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final View mboundView0;

    public ItemStateBindingImpl(View view, androidx.databinding.DataBindingComponent bindings) {
        this((Object) (bindings), view,
 (android.view.View) ViewDataBinding.mapBindings(bindings, view, 1, null, null)[0]
        );
    }

    /**
     * Passes a local field count of 0, so no observable fields are registered for this binding.
     */
    private ItemStateBindingImpl(Object _bindingComponent, View _root, android.view.View mboundView0) {
        super(_bindingComponent, _root, 0);
        this.mboundView0 = mboundView0;
        this.mboundView0.setTag(null);
        View view = _root;
        // Attaches this binding to the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (10 == variableId) {
            setItem((CountedIcon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int variableId) {

        return false;
    }
    @Override
    public void setItem(@Nullable CountedIcon item) {
    }

}
