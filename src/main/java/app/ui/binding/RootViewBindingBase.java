/*
 * Abstract binding base with no observed fields that keeps an extra view from its subclass in
 * rootView.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootViewBindingBase extends ViewDataBinding {

    public final View rootView;

    public RootViewBindingBase(Object data, View view, View mainView) {
        super(data, view, 0);
        this.rootView = mainView;
    }
}
