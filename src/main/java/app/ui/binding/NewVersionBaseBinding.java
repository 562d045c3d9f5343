/*
 * Abstract base for a new-version dialog that stores three included bindings and three plain
 * views, and copies one view out of each include into its own field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.IconTopTextView;

public abstract class NewVersionBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView rightText;
    public final ImageView iconView;
    public final IconTopTextView iconButton;
    public final ImageBinding5 contentInclude;
    public final TextView titleView;
    public final IconTopTextView leftIconText;
    public final LabelBinding6 buttonInclude;
    public final TextView messageView;
    public final IconTopTextBinding footerInclude;

    static {
        NONE = 0;
    }

    public NewVersionBaseBinding(Object _bindingComponent, View _root, ImageBinding5 contentInclude, TextView titleView, TextView messageView, IconTopTextView iconButton, IconTopTextBinding footerInclude, LabelBinding6 buttonInclude) {
        // Tells ViewDataBinding to track three local observable fields for this layout.
        super(_bindingComponent, _root, 3);
        this.contentInclude = contentInclude;
        this.titleView = titleView;
        this.messageView = messageView;
        this.iconButton = iconButton;
        this.footerInclude = footerInclude;
        this.buttonInclude = buttonInclude;
        // contentInclude, footerInclude and buttonInclude are each dereferenced here, so none may
        // be null. iconView comes from contentInclude.imageView, leftIconText from
        // footerInclude.iconTextView and rightText from buttonInclude.textView.
        this.iconView = this.contentInclude.imageView;
        this.leftIconText = this.footerInclude.iconTextView;
        this.rightText = this.buttonInclude.textView;
    }
}
