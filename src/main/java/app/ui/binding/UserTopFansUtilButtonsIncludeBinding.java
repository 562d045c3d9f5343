package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the top-fans header's util-buttons include: the "more" icon, no observable local
 * fields.
 */
public abstract class UserTopFansUtilButtonsIncludeBinding extends ViewDataBinding {

    public final ImageView moreIcon;

    public UserTopFansUtilButtonsIncludeBinding(Object _bindingComponent, View _root, ImageView moreIcon) {
        super(_bindingComponent, _root, 0);
        this.moreIcon = moreIcon;
    }
}
