/*
 * Abstract data binding base holding one TextView, passing zero local fields to ViewDataBinding,
 * and requiring subclasses to implement refresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding12 extends ViewDataBinding  {

    public final TextView titleView;

    public TextLabelBinding12(Object auditScene, View root, TextView titleView) {
        super(auditScene, root, 0);
        this.titleView = titleView;
    }
    public abstract void refresh();
}
