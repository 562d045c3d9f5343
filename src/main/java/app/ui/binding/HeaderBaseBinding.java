package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a header layout with an icon include and a label include.
 */
public abstract class HeaderBaseBinding extends ViewDataBinding {
    public static final int BINDING_VERSION;
    public final ConstraintLayout contentLayout;
    public final IconBinding includeIcon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LabelBinding includeLabel;
    public final ImageView iconView;

    static {
        BINDING_VERSION = 0;
    }

    public HeaderBaseBinding(Object bindingComponent, View root, ConstraintLayout contentLayout,
            IconBinding includeIcon, TextView titleView, TextView subtitleView, LabelBinding includeLabel) {
        // Two observable slots, one for each include.
        super(bindingComponent, root, 2);
        this.contentLayout = contentLayout;
        this.includeIcon = includeIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.includeLabel = includeLabel;
        // Both includes are dereferenced here, so neither may be null.
        iconView = includeIcon.imageView;
        TextView labelView = includeLabel.labelView;
    }
}
