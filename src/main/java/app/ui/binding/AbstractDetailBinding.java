/*
 * Abstract binding base that keeps the views and nested included-layout bindings of one layout in
 * public final fields, each set once in the constructor. A subclass looks these objects up in its
 * mapped view array and passes them in. Five fields are plain views and seven are nested bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDetailBinding extends ViewDataBinding {

    public final CardView root_popup;
    public final CardView root_modal;
    public final ConstraintLayout rootLayout;
    public final ProgressBaseBinding2 contentPanel;
    public final AbstractCardBinding footerIcon;
    public final AvatarBinding4 footerText;
    public final BadgeBinding2 titleBar;
    public final HeaderBinding2 footerBar;
    public final TextView boostHeight;
    public final ViewBaseBindingC titleText;
    public final AbstractTargetBinding row;
    public final View footerBase;

    public AbstractDetailBinding(Object bindingComponent, View root,
            CardView root_popup,
            CardView root_modal,
            ConstraintLayout rootLayout,
            ProgressBaseBinding2 contentPanel,
            AbstractCardBinding footerIcon,
            AvatarBinding4 footerText,
            BadgeBinding2 titleBar,
            HeaderBinding2 footerBar,
            TextView boostHeight,
            ViewBaseBindingC titleText,
            AbstractTargetBinding row,
            View footerBase) {
        // The count of 7 gives the base class one observed slot per nested binding.
        // LiveGuideDetailBinding handles these as local field ids 0 to 6.
        super(bindingComponent, root, 7);
        this.root_popup = root_popup;
        this.root_modal = root_modal;
        this.rootLayout = rootLayout;
        this.contentPanel = contentPanel;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
        this.titleBar = titleBar;
        this.footerBar = footerBar;
        this.boostHeight = boostHeight;
        this.titleText = titleText;
        this.row = row;
        this.footerBase = footerBase;
    }

}
