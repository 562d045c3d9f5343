/*
 * Abstract data-binding base that keeps final references to one item layout's views and included
 * bindings, all passed in by a concrete subclass constructor. Besides the views it receives, it
 * pulls five inner views out of the included bindings once, so callers reach them directly instead
 * of going through each include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BagItemLayoutBase extends ViewDataBinding {

    public final ImageViewBinding3 bottomBinding;
    public final View rootDivider;
    public final LinearLayout contentLayout;
    public final TextDisplayBinding footerBinding;
    public final TextCaptionBinding7 priceBinding;
    public final TextView priceText;
    public final BaseTextViewBinding subBinding;
    public final PlainViewBinding3 topBinding;
    public final TextView titleText;
    public final View dividerView;
    public final ImageView iconView;
    public final View topView;
    public final TextView countText;
    public final TextView nameText;
    public final TextView labelText;

    public BagItemLayoutBase(Object bindingComponent, View root, ImageViewBinding3 bottomBinding, PlainViewBinding3 topBinding, View dividerView, LinearLayout contentLayout, TextView titleText, BaseTextViewBinding subBinding, TextDisplayBinding footerBinding, TextView priceText, TextCaptionBinding7 priceBinding, View bottomDivider) {
        // The 5 sets how many local observable slots ViewDataBinding reserves; a subclass's
        // registration ids index into an array of that size.
        super(bindingComponent, root, 5);
        this.bottomBinding = bottomBinding;
        this.topBinding = topBinding;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subBinding = subBinding;
        this.footerBinding = footerBinding;
        this.priceText = priceText;
        this.priceBinding = priceBinding;
        this.rootDivider = bottomDivider;
        // These reads dereference bottomBinding, topBinding, subBinding, footerBinding and
        // priceBinding, so a null include makes construction fail with a NullPointerException.
        iconView = bottomBinding.imageView;
        topView = topBinding.plainView;
        countText = subBinding.text;
        nameText = footerBinding.textView;
        labelText = priceBinding.textView;
    }
}
