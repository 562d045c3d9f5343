/*
 * Abstract binding for a tab layout with a LinearLayout container, two TextViews and an included
 * IconBinding5. The super call declares one observable field, which the subclass uses to watch the
 * included binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoTabBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    public final IconBinding5 includedBinding;

    public final TextView subtitleText;

    public final TextView titleText;

    public VideoTabBinding(Object obj, View view, IconBinding5 iconBinding5, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, 1);
        this.includedBinding = iconBinding5;
        this.containerLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
