package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base for a gift item binding: it holds its child views and includes, plus shortcuts to the views
 * inside those includes.
 */
public abstract class GiftItemBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final HeaderItemBinding headerItem;
    public final ImageView coverImage;
    public final ImageGroupBinding imageGroup;
    public final TextView titleText;
    public final LabelItemBinding labelItem;
    public final TextView subtitleText;
    public final InfoItemBinding infoItem;
    public final StatusItemBinding statusItem;
    public final View dividerView;
    public final ImageView headerImage;
    public final ImageView firstGroupImage;
    public final ImageView secondGroupImage;
    public final ImageView thirdGroupImage;
    public final ImageView fourthGroupImage;
    public final ImageView fifthGroupImage;
    public final TextView labelText;
    public final TextView infoText;
    public final TextView statusText;

    static {
        DEFAULT_VALUE = 0;
    }

    public GiftItemBindingBase(Object bindingComponent, View root, HeaderItemBinding headerItem, ImageView coverImage,
            ImageGroupBinding imageGroup, TextView titleText, LabelItemBinding labelItem, TextView subtitleText,
            InfoItemBinding infoItem, StatusItemBinding statusItem, View dividerView) {
        // The 5 is the observable slot count, one for each included binding passed in.
        super(bindingComponent, root, 5);
        this.headerItem = headerItem;
        this.coverImage = coverImage;
        this.imageGroup = imageGroup;
        this.titleText = titleText;
        this.labelItem = labelItem;
        this.subtitleText = subtitleText;
        this.infoItem = infoItem;
        this.statusItem = statusItem;
        this.dividerView = dividerView;
        // These lookups dereference the included bindings, so none of them may be null.
        this.headerImage = headerItem.image;
        this.firstGroupImage = imageGroup.firstItem.image;
        this.secondGroupImage = imageGroup.secondItem.image;
        this.thirdGroupImage = imageGroup.thirdImage;
        this.fourthGroupImage = imageGroup.fourthImage;
        this.fifthGroupImage = imageGroup.fifthImage;
        this.labelText = labelItem.label;
        this.infoText = infoItem.text;
        this.statusText = statusItem.text;
    }
}
