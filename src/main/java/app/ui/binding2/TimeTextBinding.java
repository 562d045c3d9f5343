/*
 * Holds one non-null text view, timeText, as an abstract data-binding base with a local field
 * count of 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimeTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeText;

    public TimeTextBinding(Object _bindingComponent, View _root, TextView timeText) {
        super(_bindingComponent, _root, 0);
        this.timeText = timeText;
    }

}
