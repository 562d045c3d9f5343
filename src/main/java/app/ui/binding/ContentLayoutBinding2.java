/*
 * Abstract base for a layout binding that keeps the layout's three icons, its root
 * ConstraintLayout and four nested bindings as final fields for callers to read. A concrete
 * subclass finds the views and passes them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContentLayoutBinding2 extends androidx.databinding.ViewDataBinding {
    public final ImageView closeIcon;
    public final BaseSingleImageBinding contentBody;
    public final BaseImageBinding includeBar;
    public final AvatarBindingBase2 includeStatus;
    public final TextBindingBase7 includePanel;
    public final ImageView menuIcon;
    public final ConstraintLayout rootLayout;
    public final ImageView shareIcon;
    public ContentLayoutBinding2(Object objectBinder, View view, BaseSingleImageBinding contentBody, BaseImageBinding includeBar, ImageView closeIcon, AvatarBindingBase2 includeStatus, ImageView shareIcon, ImageView menuIcon, ConstraintLayout rootLayout, TextBindingBase7 includePanel) {
        // The 4 tells ViewDataBinding how many local observable fields subclasses may register.
        // The parameters arrive in a different order from the field declarations, so match them by
        // name.
        super(objectBinder, view, 4);
        this.contentBody = contentBody;
        this.includeBar = includeBar;
        this.closeIcon = closeIcon;
        this.includeStatus = includeStatus;
        this.shareIcon = shareIcon;
        this.menuIcon = menuIcon;
        this.rootLayout = rootLayout;
        this.includePanel = includePanel;
    }
}
