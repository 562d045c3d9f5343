/*
 * Abstract binding that stores an image include, a LinearLayout container and a text include
 * exactly as given. The 2 passed to the superclass reserves two observed local field slots,
 * matching the two cases UserInfoSummaryBinding handles in onFieldChange.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseUserInfoBinding extends androidx.databinding.ViewDataBinding {

    public final ImageBindingBase6 userInfoIcon;

    public final LinearLayout container;

    public final BaseTextViewBinding2 summaryBinding;

    public BaseUserInfoBinding(Object _bindingComponent, View _root,
        ImageBindingBase6 userInfoIcon
        ,LinearLayout container
        ,BaseTextViewBinding2 summaryBinding
    ) {
        super(_bindingComponent, _root, 2);
        this.userInfoIcon = userInfoIcon;
        this.container = container;
        this.summaryBinding = summaryBinding;
    }

}
