package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the top-fans header's more-util sheet include: the likes count text, no observable
 * local fields.
 */
public abstract class UserTopFansMoreUtilSheetIncludeBinding extends ViewDataBinding {

    public final TextView likesCount;

    public UserTopFansMoreUtilSheetIncludeBinding(Object _bindingComponent, View _root, TextView likesCount) {
        super(_bindingComponent, _root, 0);
        this.likesCount = likesCount;
    }
}
