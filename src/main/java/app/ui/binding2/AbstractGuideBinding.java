/*
 * Exposes the views of a guide layout bound to a ZenleVexDialog item, all of them read from one
 * included GiftBaseBinding. Subclasses store the guide through setGuide.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.zenlevex.ZenleVexDialog;

public abstract class AbstractGuideBinding extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultIndex = 0;

    public ZenleVexDialog mGuide;
    public final GiftBaseBinding mIncludeIcon;

    public final ImageView mIcon;
    public final TextView mTitle;
    public final TextView mMessage;


    public abstract void setGuide(ZenleVexDialog guide);

    public AbstractGuideBinding(Object componentRef,
                                View view,
                                GiftBaseBinding includeIcon)
    {
        super(componentRef, view, 1);
        this.mIncludeIcon = includeIcon;

        // mIcon, mTitle and mMessage all come from includeIcon. It must be non-null, and so must
        // its nested guide include.
        this.mIcon = this.mIncludeIcon.icon;

        this.mTitle = this.mIncludeIcon.guide.text;

        ImageView imageView = mIncludeIcon.user.iconView;

        this.mMessage = this.mIncludeIcon.price;
    }

    public static AbstractGuideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the default DataBindingComponent; when attachToRoot is true, the view
        // is added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n86, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
