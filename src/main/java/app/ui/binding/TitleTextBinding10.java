/*
 * Abstract data binding base holding one TextView and passing zero local fields to
 * ViewDataBinding, so subclasses observe nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding10 extends ViewDataBinding  {

    public final TextView titleView;

    public TitleTextBinding10(Object auditScene, View root, TextView titleView) {
        super(auditScene, root, 0);
        this.titleView = titleView;
    }
}
