/*
 * Abstract binding holder for a room row that keeps a container, a title view and a nested
 * BaseTextBinding4, and exposes that nested binding's textView as subtitleText. The super call
 * reserves one observable field slot.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRoomBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final BaseTextBinding4 innerBinding;
    @NonNull
    public final TextView subtitleText;

    public BaseRoomBinding(Object _bindingComponent, View _root, LinearLayout container, TextView titleText, BaseTextBinding4 valueBinding) {
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.titleText = titleText;
        this.innerBinding = valueBinding;
        subtitleText = valueBinding.textView;
    }
}
