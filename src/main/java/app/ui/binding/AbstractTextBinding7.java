/*
 * Abstract data binding base keeping one TextView as a public final field, with a local field
 * count of zero passed upward.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding7 extends ViewDataBinding {
    public final TextView textView;

    public AbstractTextBinding7(Object bindingComponent, View root, TextView textView2) {
        super(bindingComponent, root, 0);
        this.textView = textView2;
    }
}
