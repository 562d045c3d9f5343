/*
 * Abstract binding that holds one FlexboxLayout as given; the 0 passed up declares no observed
 * local fields.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

public abstract class BaseFlexboxBinding extends androidx.databinding.ViewDataBinding {

    public final FlexboxLayout flexboxLayout;

    public BaseFlexboxBinding(Object _bindingComponent, View _root,
        FlexboxLayout flexboxLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.flexboxLayout = flexboxLayout;
    }

}
