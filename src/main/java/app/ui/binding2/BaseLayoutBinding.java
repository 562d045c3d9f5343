/*
 * Abstract binding that keeps six views of one layout as public final fields: two ImageViews, a
 * LinearLayout, the root ConstraintLayout and two TextViews, for subclasses and callers to reach
 * directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public BaseLayoutBinding(Object bindingComponent, View root, ImageView coverImage, ImageView iconImage, LinearLayout linearLayout2, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        // Zero local fields, so nothing in this layout is observed for changes.
        super(bindingComponent, root, 0);
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        // The linearLayout2 argument is stored under the name contentLayout.
        this.contentLayout = linearLayout2;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final ImageView coverImage;
    public final ImageView iconImage;

    public final LinearLayout contentLayout;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;
}
