/*
 * Exposes the views of a pick dialog bound to a ViewModelPopupFragment item. The title, subtitle
 * and caption come in directly, and the footer text is read from the buttons include.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.melrara.ViewModelPopupFragment;

public abstract class AbstractPickDialogBinding extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultIndex = 0;
    public final ImageItemBinding2 mIncludeCard;
    public final TextBaseBinding2 mIncludeButtons;

    public ViewModelPopupFragment mItem;

    public final TextView mCaption;

    public final TextView mFooter;

    public final TextView mSubtitle;

    public final TextView mTitle;

    public abstract void setItem(ViewModelPopupFragment item);

    public AbstractPickDialogBinding(Object componentRef, View view, ImageItemBinding2 includeUser, TextView title,
                                     TextBaseBinding2 includeTitle, TextView subtitle, TextView caption)
    {
        // The 2 sets how many observable fields this binding tracks; MelraRaDialogBinding handles
        // two indices in onFieldChange.
        super(componentRef, view, 2);
        // The parameter names differ from the fields: includeUser becomes mIncludeCard, and
        // includeTitle becomes mIncludeButtons.
        this.mIncludeCard = includeUser;
        this.mTitle = title;
        this.mIncludeButtons = includeTitle;
        this.mSubtitle = subtitle;
        this.mCaption = caption;
        // mFooter is the buttons include's text view, so includeTitle must be non-null.
        this.mFooter = this.mIncludeButtons.text;

        ImageView imageView = mIncludeCard.image;
    }

    public static AbstractPickDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n8a, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
