/*
 * Abstract data-binding base for a detail screen. It holds the root ConstraintLayout, a list
 * container, two dividers, a title label and four included sub-bindings, and lifts the header
 * include's root view and the info include's text view into fields of their own. A concrete
 * subclass maps the views and passes them to this constructor. Because of that, every field is
 * final and set exactly once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.design.component.text.DtTextView;

public abstract class AbstractDetailLayoutBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final ViewHolderBinding headerInclude;
    public final DeferredBinding bodyInclude;
    public final ConstraintLayout rootLayout;
    public final ThumbnailImageBinding footerInclude;
    public final LinearLayout listContainer;
    public final View dividerTop;
    public final View dividerBottom;
    public final DtTextView titleLabel;
    public final DtTextBinding dateInclude;
    public final DtTextBinding2 infoInclude;
    public final View actionBar;
    public final DtTextView priceLabel;

    static {
        ZERO = 0;
    }

    public AbstractDetailLayoutBinding(Object bindingComponent, View view, ViewHolderBinding headerInclude,
            DeferredBinding bodyInclude, ConstraintLayout rootLayout, ThumbnailImageBinding footerInclude,
            LinearLayout listContainer, View dividerTop, View dividerBottom, DtTextView titleLabel,
            DtTextBinding dateInclude, DtTextBinding2 infoInclude) {
        // The 5 is the number of local observable-field slots ViewDataBinding reserves, so a
        // subclass's onFieldChange indexes must stay in the range 0 to 4.
        super(bindingComponent, view, 5);
        this.headerInclude = headerInclude;
        this.bodyInclude = bodyInclude;
        this.rootLayout = rootLayout;
        this.footerInclude = footerInclude;
        this.listContainer = listContainer;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.titleLabel = titleLabel;
        this.dateInclude = dateInclude;
        this.infoInclude = infoInclude;
        // headerInclude, footerInclude, dateInclude and infoInclude are all dereferenced from here
        // down, so a null for any of them throws NullPointerException during construction; only
        // bodyInclude may be null.
        this.actionBar = headerInclude.viewRoot;
        ImageView thumbnailView = footerInclude.thumbnailView;
        DtTextView dateText = dateInclude.dtTextView;
        this.priceLabel = infoInclude.dtTextView;
    }
}
