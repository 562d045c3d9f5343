/*
 * Abstract binding base that keeps one layout's views and nested included-layout bindings in
 * public final fields, all assigned once in the constructor. A concrete subclass finds these
 * objects in its mapped view array and passes them in. Three fields are plain views and seven are
 * nested bindings, so change tracking covers the nested ones.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPanelBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ViewOnlyBinding3 contentPanel;
    public final AbstractGuideBinding titleBar;
    public final AbstractIconBinding footerBar;
    public final ImageView toggleButton;
    public final ImageView overlayContainer;
    public final TextBaseBindingB footerText;
    public final RootViewBindingBase titleText;
    public final DividerBinding footerIcon;
    public final OverlayBinding titleIcon;

    public AbstractPanelBinding(Object bindingComponent, View root,
            ConstraintLayout rootLayout,
            ViewOnlyBinding3 contentPanel,
            AbstractGuideBinding titleBar,
            AbstractIconBinding footerBar,
            ImageView toggleButton,
            ImageView overlayContainer,
            TextView boostHeight,
            TextBaseBindingB footerText,
            TextView titleLabel,
            RootViewBindingBase titleText,
            DividerBinding footerIcon,
            OverlayBinding titleIcon) {
        // The count of 7 gives the base class one observed slot for each of the seven nested
        // binding fields. A subclass's onFieldChange receives these slots as ids 0 to 6.
        super(bindingComponent, root, 7);
        this.rootLayout = rootLayout;
        this.contentPanel = contentPanel;
        this.titleBar = titleBar;
        this.footerBar = footerBar;
        this.toggleButton = toggleButton;
        this.overlayContainer = overlayContainer;
        this.footerText = footerText;
        this.titleText = titleText;
        this.footerIcon = footerIcon;
        this.titleIcon = titleIcon;
    }

}
