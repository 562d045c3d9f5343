/*
 * Abstract binding base keeping one TextView as titleView, built with zero observable local
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding5 extends ViewDataBinding {
public final TextView titleView;

public TitleTextBinding5(final Object _bindingComponent, final View _root, final TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
}
