/*
 * Abstract base that holds one TextView and reserves no observable slots, because it passes 0 to
 * the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class  TitleTextBinding6 extends ViewDataBinding {

    public final TextView titleText;

    public TitleTextBinding6(Object component, View root, TextView titleText) {
        super(component, root, 0);
        this.titleText = titleText;
    }

}
