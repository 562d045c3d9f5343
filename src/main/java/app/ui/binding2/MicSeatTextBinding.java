/*
 * Abstract binding for a layout with a title text and one included binding whose text view is
 * exposed as subtitleText, so that include must be non-null; one observable slot is reserved.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MicSeatTextBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextBinding2 nameBinding;
    public MicSeatTextBinding(Object bindingComponent, View root, TextView titleText, TextBinding2 nameBinding) {
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.nameBinding = nameBinding;
        this.subtitleText = nameBinding.textView;
    }
}
