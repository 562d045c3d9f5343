/*
 * Holds one non-null text view as an abstract data-binding base, with no tracked observable fields
 * given its local field count of 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;

    public LabelTextBinding(Object _bindingComponent, View _root, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
    }

}
