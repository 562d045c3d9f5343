/*
 * Holds the views of a VIP card layout for its concrete bindings: the root container, an image, an
 * included text-label binding, and that label's TextView. The label is read from the include at
 * construction. The 1 passed to the super constructor reserves one local field, used for the
 * include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseVipCardBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView cardImage;
    public final TextLabelBinding13 cardInclude;
    public final ConstraintLayout cardRoot;
    public final TextView titleText;

    public BaseVipCardBinding(Object _bindingComponent, View _root,
            ConstraintLayout cardRoot,
            ImageView cardImage,
            TextLabelBinding13 cardInclude) {
        super(_bindingComponent, _root, 1);
        this.cardRoot = cardRoot;
        this.cardImage = cardImage;
        this.cardInclude = cardInclude;
        // cardInclude must be non-null here, because its labelView is read.
        this.titleText = cardInclude.labelView;
    }
}
