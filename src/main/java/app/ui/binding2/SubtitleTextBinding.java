/*
 * Holds one non-null text view as an abstract data-binding base; its local field count of 0 means
 * no observable fields are registered.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SubtitleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleText;

    public SubtitleTextBinding(Object _bindingComponent, View _root, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.subtitleText = subtitleText;
    }

}
