/*
 * Abstract binding that only keeps one TextView, with no observed fields and no variable setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    public final TextView titleText;


    public TitleBaseBinding(Object _bindingComponent, View _root, TextView titleText
        ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

}
