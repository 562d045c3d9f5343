/*
 * Holds one inflated layout's views as public fields: five included bindings, the layout's own
 * image, text and divider views, and shortcut fields that reach into those includes. A subclass
 * supplies the views, and this base only stores them and pulls the nested ones out once, at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class GiftItemBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final IconBindingBase includedBadge;
    public final ImageView coverImage;
    public final MultiImageBindingBase includedPanel;
    public final TextView titleText;
    public final NoteBindingBase includedTag;
    public final TextView subtitleText;
    public final DescriptionBindingBase includedInfo;
    public final ButtonBindingBase includedStatus;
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

    /**
     * Passes 5 to the base as the number of observable local fields, stores each argument, then
     * copies views nested inside the includes into flat fields; for example, firstGroupImage comes
     * from imageGroup.startIconBinding.imageView. Those reads dereference headerItem, imageGroup
     * and its two icon bindings, labelItem, infoItem and statusItem, so each of them must be
     * non-null. coverImage, titleText, subtitleText and dividerView are only stored.
     */
    public GiftItemBindingBase(Object bindingComponent, View root, IconBindingBase headerItem, ImageView coverImage,
            MultiImageBindingBase imageGroup, TextView titleText, NoteBindingBase labelItem, TextView subtitleText,
            DescriptionBindingBase infoItem, ButtonBindingBase statusItem, View dividerView) {
        super(bindingComponent, root, 5);
        this.includedBadge = headerItem;
        this.coverImage = coverImage;
        this.includedPanel = imageGroup;
        this.titleText = titleText;
        this.includedTag = labelItem;
        this.subtitleText = subtitleText;
        this.includedInfo = infoItem;
        this.includedStatus = statusItem;
        this.dividerView = dividerView;
        this.headerImage = headerItem.imageView;
        this.firstGroupImage = imageGroup.startIconBinding.imageView;
        this.secondGroupImage = imageGroup.endIconBinding.imageView;
        this.thirdGroupImage = imageGroup.startIcon;
        this.fourthGroupImage = imageGroup.centerIcon;
        this.fifthGroupImage = imageGroup.endIcon;
        this.labelText = labelItem.textView;
        this.infoText = infoItem.textView;
        this.statusText = statusItem.textView;
    }
}
