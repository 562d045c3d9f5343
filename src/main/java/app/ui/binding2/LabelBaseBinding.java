/*
 * Abstract data-binding base that exposes one TextView as labelView and passes 0 local fields to
 * the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class LabelBaseBinding extends androidx.databinding.ViewDataBinding {
    public final TextView labelView;

    public LabelBaseBinding(Object bindingComponent, View root, TextView textView1) {
        super(bindingComponent, root, 0);
        this.labelView = textView1;
    }
}
