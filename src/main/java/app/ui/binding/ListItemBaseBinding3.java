/*
 * Holds the views of a list-item layout for a data-binding subclass: the constructor stores each
 * passed view or included binding and also exposes views found inside two of the included
 * bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding3 extends ViewDataBinding {

    /**
     * Final and set to 0 in the static block, so it always reads 0.
     */
    public static final int sDefaultValue;
    public final ImageView ivIcon;
    public final TextViewBaseBinding includeAvatar;
    public final ImageViewBaseBinding includeInfo;
    public final ImageBindingBase2 includeStatus;
    public final View vLine;
    public final CaptionBindingBase includeAction;
    public final LabelBaseBinding includeExtra;
    public final TextView tvPrimary;
    public final TextView tvAction;
    public final TextView tvExtra;

    static {
        sDefaultValue = 0;
    }

    public ListItemBaseBinding3(Object bindingComponent, View root, TextViewBaseBinding includeAvatar, ImageView ivIcon, ImageViewBaseBinding includeInfo, ImageBindingBase2 includeStatus
            , View vLine, CaptionBindingBase includeAction, LabelBaseBinding includeExtra, TextView tvPrimary) {
        // The 5 tells ViewDataBinding how many observable local fields subclasses may register.
        super(bindingComponent, root, 5);
        this.includeAvatar = includeAvatar;
        this.ivIcon = ivIcon;
        this.includeInfo = includeInfo;
        this.includeStatus = includeStatus;
        this.vLine = vLine;
        this.includeAction = includeAction;
        this.includeExtra = includeExtra;
        this.tvPrimary = tvPrimary;
        // These two are read out of the included bindings, so includeAction and includeExtra must
        // be non-null or construction throws NullPointerException.
        tvAction = includeAction.captionView;
        tvExtra = includeExtra.textView;
    }
}
