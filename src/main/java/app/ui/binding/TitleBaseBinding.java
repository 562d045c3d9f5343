/*
 * Abstract base holding one title TextView; it reserves zero local fields because nothing in it is
 * observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public TitleBaseBinding(Object _bindingComponent, View _root, TextView titleText)
    {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

}
