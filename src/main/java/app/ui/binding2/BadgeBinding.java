package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Holds one badge view with no observed fields.
 */
public abstract class BadgeBinding extends iN_2 {
    public BadgeBinding(Object bindingComponent, View root, ImageView badgeView) {
        super(root, 0, bindingComponent);
        this.badgeView = badgeView;
    }

    public final ImageView badgeView;

}
