/*
 * Holds one non-null text view, titleText, as an abstract data-binding base whose local field
 * count of 0 tracks no observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public TitleTextBinding4(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

}
