package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for a profile header binding: it holds five included bindings and their inner views.
 */
public abstract class ProfileHeaderBindingBase2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final TopItemBinding topItem;
    public final AvatarItemBinding avatarItem;
    public final ImageView actionImage;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TopLineBinding topLineItem;
    public final MiddleLineBinding middleLineItem;
    public final BottomLineBinding bottomLineItem;
    public final ImageView avatarImage;
    public final View topLine;
    public final View middleLine;
    public final View bottomLine;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileHeaderBindingBase2(Object bindingComponent, View root, ConstraintLayout rootLayout,
            TopItemBinding topItem, AvatarItemBinding avatarItem, ImageView actionImage, TextView nameText,
            TextView descriptionText, TopLineBinding topLineItem, MiddleLineBinding middleLineItem,
            BottomLineBinding bottomLineItem) {
        // The 5 is the number of observable slots, one for each included binding.
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.topItem = topItem;
        this.avatarItem = avatarItem;
        this.actionImage = actionImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.topLineItem = topLineItem;
        this.middleLineItem = middleLineItem;
        this.bottomLineItem = bottomLineItem;
        // These lookups dereference the included bindings, so none of the included bindings passed
        // in may be null.
        this.avatarImage = avatarItem.image;
        this.topLine = topLineItem.view;
        this.middleLine = middleLineItem.view;
        this.bottomLine = bottomLineItem.view;
    }
}
