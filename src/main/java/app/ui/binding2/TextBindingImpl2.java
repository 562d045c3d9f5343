/*
 * Binds a single text view with no variables, through a public constructor that maps the view and
 * a private one that tags the root and invalidates. The flag is 1 after construction and 0 after
 * executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class TextBindingImpl2 extends TextBinding2 {

    /**
     * All bits are set by the initializer, which runs before the private constructor body;
     * invalidateAll then replaces the value with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TextBindingImpl2(View view, androidx.databinding.DataBindingComponent bindings) {
        this((Object) (bindings), view,
 (android.widget.TextView) ViewDataBinding.mapBindings(bindings, view, 1, null, null)[0]
        );
    }

    /**
     * Clears the text view's tag and registers this binding on the root before invalidating, so
     * the binding can be found from its root view.
     */
    private TextBindingImpl2(Object _bindingComponent, View _root, android.widget.TextView textView) {
        super(_bindingComponent, _root, textView);
        this.textView.setTag(null);
        View view = _root;
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int variableId) {

        return false;
    }
}
