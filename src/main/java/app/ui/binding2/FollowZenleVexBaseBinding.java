/*
 * Declares the views of a gift guide layout and the AnchorGuideDialog variable that setGift binds.
 * Besides the two nested include bindings and the title text passed in, the constructor copies
 * icon and subtitle out of those includes, so both includes must be non-null. inflate creates it
 * from layout n7v and attaches it only when attachToRoot is true.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.zenlevex.AnchorGuideDialog;

public abstract class FollowZenleVexBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;
    public AnchorGuideDialog gift;
    public final BaseImageItemBinding guideHeader;
    public final TextView titleText;
    public final BaseTextEventBinding guideBody;
    public final ImageView icon;
    public final TextView subtitle;

    public FollowZenleVexBaseBinding(final Object $localFieldObject, final View $root, final BaseImageItemBinding guideHeader, final TextView titleText, final BaseTextEventBinding guideBody) {
        // Two observed local fields, which FollowZenleVexBinding handles as ids 0 and 1.
        super($localFieldObject, $root, 2);
        this.guideHeader = guideHeader;
        this.titleText = titleText;
        this.guideBody = guideBody;
        this.icon = guideHeader.imageView;
        this.subtitle = guideBody.textView;
    }

    public abstract void setGift(AnchorGuideDialog item);

    public static FollowZenleVexBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n7v, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
