package app.ui.binding;

import android.view.View;

/**
 * Base holding one plain View. It passes 0 as the count to the superclass.
 */
public abstract class BaseViewBinding3 extends androidx.databinding.iN_2 {

    public final View rootView;

    public BaseViewBinding3(Object _bindingComponent, View _root,
        View rootView
    ) {
        super(_root, 0, _bindingComponent);
        this.rootView = rootView;
    }

}
