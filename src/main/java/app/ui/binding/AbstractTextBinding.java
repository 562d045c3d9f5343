/*
 * Abstract binding base holding one message TextView, with no observable slots (0 is passed to
 * ViewDataBinding).
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractTextBinding extends androidx.databinding.ViewDataBinding {
    public final TextView messageText;

    public AbstractTextBinding(Object bindingComponent, View view, TextView messageText) {
        super(bindingComponent, view, 0);
        this.messageText = messageText;
    }
}
