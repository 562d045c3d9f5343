/*
 * Abstract binding base that holds one title TextView and reserves no observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {

    public final TextView titleView;

    public TitleBindingBase(Object parent, View root, TextView textView) {
        super(parent, root, 0);
        this.titleView = textView;
    }
}
