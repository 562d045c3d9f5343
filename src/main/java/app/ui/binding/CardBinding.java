/*
 * Exposes the views of a card layout and copies the title, badge and caption views out of its two
 * included bindings so they can be reached directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public static final int NO_INDEX = 0;
    public final IncludedLayoutBinding bodySection;
    public final ImageView badgeView;
    public final TextView captionView;

    public final LabelBindingBase headerSection;
    public final ImageView iconView;
    public final TextView titleView;

    /**
     * Reserves two observable local fields. The header and body bindings must be non-null, because
     * the badge is read two levels deep, from the body's toolbar binding.
     */
    public CardBinding(Object bindingComponent, View root, LabelBindingBase headerSection, ImageView iconView, IncludedLayoutBinding bodySection) {
        super(bindingComponent, root, 2);
        this.headerSection = headerSection;
        this.iconView = iconView;
        this.bodySection = bodySection;
        this.titleView = headerSection.labelView;
        this.badgeView = bodySection.toolbarBinding.imageView;
        this.captionView = bodySection.titleText;
    }
}
