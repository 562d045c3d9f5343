/*
 * Abstract binding holding one TextView and reserving no observable local slots, since it passes 0
 * as the local field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public TextBaseBinding3(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
