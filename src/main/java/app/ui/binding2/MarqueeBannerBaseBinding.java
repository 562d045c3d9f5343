/*
 * Abstract binding for a banner with an icon ImageView, a MarqueeTextView title and two included
 * bindings. The constructor stores them and reaches into the includes for badgeImage
 * (includedBinding.imageView) and countText (subBinding.subtitleText). bind() attaches to an
 * existing view of R.layout.lcc through the library's default component.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jalsazo.camvideo.live.lib_commons.widget.MarqueeTextView;

public abstract class MarqueeBannerBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_INCLUDE_ID = 0;
    public final ImageView badgeImage;
    public final TextView countText;
    public final AbstractImageBinding3 includedBinding;
    public final ImageView iconImage;
    public final SubtitleTextBinding subBinding;
    public final MarqueeTextView titleText;

    public MarqueeBannerBaseBinding(Object bindingComponent, View view, ImageView iconImage, AbstractImageBinding3 includedBinding, MarqueeTextView titleText, SubtitleTextBinding subBinding) {
        super(bindingComponent, view, 2);
        this.iconImage = iconImage;
        this.includedBinding = includedBinding;
        this.titleText = titleText;
        this.subBinding = subBinding;
        this.badgeImage = includedBinding.imageView;
        // Both includes are dereferenced during construction, so a null one throws here.
        this.countText = subBinding.subtitleText;
    }

    public static MarqueeBannerBaseBinding bind(android.view.View view) {
        return (MarqueeBannerBaseBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.lcc);
    }
}
