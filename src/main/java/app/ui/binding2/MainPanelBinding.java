/*
 * Abstract binding for a panel that holds six nested child bindings (svg, thumb, photo, badge,
 * icon and tag holders) beside a root FrameLayout and a ConstraintLayout, keeping each as a public
 * final field so callers can reach the included layouts' views through them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainPanelBinding extends ViewDataBinding {
    public MainPanelBinding(Object bindingComponent, View root, FrameLayout frameRoot, SvgHolderBinding svgPanel,
                               ThumbBinding thumbPanel, ImageView thumbRoot, ImageView statusPanel, PhotoBinding photoPanel,
                               ImageView photoRoot, BadgeBinding badgePanel, IconBinding iconPanel, ImageView iconRoot
            , ConstraintLayout constraintRoot, TagBinding tagPanel
            ) {
        // Reserves six local-field observer slots in ViewDataBinding, so any observed local field
        // id must fall in 0 to 5.
        super(bindingComponent, root, 6);
        this.frameRoot = frameRoot;
        this.svgPanel = svgPanel;
        this.thumbPanel = thumbPanel;
        this.photoPanel = photoPanel;
        this.badgePanel = badgePanel;
        this.iconPanel = iconPanel;
        this.constraintRoot = constraintRoot;
        this.tagPanel = tagPanel;
    }

    public final FrameLayout frameRoot;

    /**
     * Nested binding; its svgRoot gives access to the included SVGA layout.
     */
    public final SvgHolderBinding svgPanel;

    public final ThumbBinding thumbPanel;


    public final PhotoBinding photoPanel;

    public final BadgeBinding badgePanel;

    public final IconBinding iconPanel;

    public final ConstraintLayout constraintRoot;

    public final TagBinding tagPanel;

}
