/*
 * Abstract binding base that exposes the layout's single ImageView as badgeView; passing 0 means
 * no local fields are observed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BadgeBinding extends ViewDataBinding {
    public BadgeBinding(Object bindingComponent, View root, ImageView badgeView) {
        super(bindingComponent, root, 0);
        this.badgeView = badgeView;
    }

    public final ImageView badgeView;

}
