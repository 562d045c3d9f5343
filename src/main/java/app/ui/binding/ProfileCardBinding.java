/*
 * Abstract binding base for a card layout that exposes three included child bindings (summary,
 * header section and icon) and three plain views (a cover image, the root ConstraintLayout and a
 * caption). Subclasses fill every reference once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with three included bindings and three plain views.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {

    public final SummaryTextBinding summaryBinding;
    public final HeaderSectionBinding headerBinding;
    public final ImageView coverView;
    public final IconImageBinding2 iconBinding;
    public final ConstraintLayout rootLayout;
    public final TextView captionView;

    public ProfileCardBinding(Object bindingComponent, View root, 
                                 SummaryTextBinding summaryBinding, HeaderSectionBinding headerBinding, ImageView coverView, IconImageBinding2 iconBinding, ConstraintLayout rootLayout, TextView captionView) {
        // Declares three observed fields, one for each included child binding. These match slots 0
        // to 2 that ProfileCardBindingImpl.onFieldChange handles.
        super(bindingComponent, root, 3);
        
        // Initialize view references
        this.summaryBinding = summaryBinding;
        this.headerBinding = headerBinding;
        this.coverView = coverView;
        this.iconBinding = iconBinding;
        this.rootLayout = rootLayout;
        this.captionView = captionView;
    }
}
