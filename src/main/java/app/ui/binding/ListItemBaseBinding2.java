/*
 * Abstract base that holds a list item's four included bindings and two plain views, then copies
 * two views out of those includes into its own fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final ImageBadgeBinding headerInclude;
    public final TitleTextBinding7 footerInclude;
    public final ImageView chevronView;
    public final ThumbnailBinding2 iconInclude;
    public final CaptionBinding4 bodyInclude;
    public final TextView subtitleView;
    public final TextView titleView;
    public final View dividerView;

    static {
        NONE = 0;
    }

    public ListItemBaseBinding2(Object _bindingComponent, View _root, ImageBadgeBinding headerInclude, ThumbnailBinding2 iconInclude, View dividerView, TextView titleView, CaptionBinding4 bodyInclude, TitleTextBinding7 footerInclude) {
        // The 4 tells ViewDataBinding how many local observable fields to track for this layout.
        super(_bindingComponent, _root, 4);
        this.headerInclude = headerInclude;
        this.iconInclude = iconInclude;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.bodyInclude = bodyInclude;
        this.footerInclude = footerInclude;
        // This runs after the includes are stored. All four includes are dereferenced, so each
        // must be non-null or construction throws NullPointerException. Only chevronView and
        // subtitleView are kept; the icon and body views stay locals.
        this.chevronView = this.headerInclude.image;
        ImageView iconImage = this.iconInclude.imageView;
        TextView bodyText = this.bodyInclude.textView;
        this.subtitleView = this.footerInclude.titleView;
    }
}
