/*
 * Holds one non-null text view as an abstract data-binding base, with a local field count of 0 so
 * no observable fields are tracked.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NameTextBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    public NameTextBinding3(Object _bindingComponent, View _root, TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
    }

}
