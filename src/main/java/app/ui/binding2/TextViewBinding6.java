/*
 * Abstract binding base keeping one TextView as textView, with zero observable local fields passed
 * to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding6 extends ViewDataBinding {
public final TextView textView;

public TextViewBinding6(final Object _bindingComponent, final View _root, final TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
