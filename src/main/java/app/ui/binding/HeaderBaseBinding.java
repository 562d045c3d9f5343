/*
 * Abstract data-binding base for a header-style layout with a constraint layout, two text views
 * and two included bindings. The constructor stores them and copies the image view out of one
 * include so callers can reach it directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {
    public static final int BINDING_VERSION;
    public final ConstraintLayout contentLayout;
    public final ImageSlotHolderBinding includeItem;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextFooterBinding2 includeContent;
    public final ImageView iconView;

    static {
        BINDING_VERSION = 0;
    }

    public HeaderBaseBinding(Object bindingComponent, View root, ConstraintLayout contentLayout,
            ImageSlotHolderBinding includeItem, TextView titleView, TextView subtitleView, TextFooterBinding2 includeContent) {
        // Two observed local fields, matching the two include arguments.
        super(bindingComponent, root, 2);
        this.contentLayout = contentLayout;
        this.includeItem = includeItem;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.includeContent = includeContent;
        // These two reads dereference includeItem and includeContent, so both must be non-null at
        // construction.
        iconView = includeItem.imageView;
        TextView labelView = includeContent.textView;
    }
}
