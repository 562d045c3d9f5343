/*
 * Abstract binding over a single TextView with no local observable fields registered.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding7 extends ViewDataBinding {
    public TextBaseBinding7(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
    public final TextView textView;

}
