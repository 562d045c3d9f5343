/*
 * Abstract binding base that exposes one TextView and passes 0 observable fields, so it registers
 * nothing for change tracking.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding11 extends ViewDataBinding  {

    public final TextView textView;

    public TitleTextBinding11(final Object bindingComponent, final View root, final TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
