/*
 * Abstract binding for a CardView with an ImageView and one included AvatarBinding6, whose
 * concrete form is CardImageBinding4. Besides storing the passed views, the constructor exposes
 * the include's avatarImage as includedIconImage, so the include must be non-null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public abstract class CardItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_INCLUDE_ID = 0;
    public final CardView cardView;
    public final ImageView iconImage;
    public final AvatarBinding6 includedItemBinding;
    public final ImageView includedIconImage;

    public CardItemBaseBinding(Object bindingComponent, View view, CardView cardView, ImageView iconImage, AvatarBinding6 includedItemBinding) {
        // One observable local field, matching the single id that CardImageBinding4.onFieldChange
        // handles.
        super(bindingComponent, view, 1);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.includedItemBinding = includedItemBinding;
        this.includedIconImage = includedItemBinding.avatarImage;
    }
}
