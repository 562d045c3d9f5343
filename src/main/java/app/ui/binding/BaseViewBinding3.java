/*
 * Abstract binding holding one plain View reference as given and declaring no observed local
 * fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class BaseViewBinding3 extends androidx.databinding.ViewDataBinding {

    public final View rootView;

    public BaseViewBinding3(Object _bindingComponent, View _root,
        View rootView
    ) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }

}
