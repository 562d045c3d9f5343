/*
 * Holds the views of a card list layout bound to a CmsBannerDialog item. The list and the divider
 * come straight from the subclass, while mCard is read from the included CardItemBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog6.CmsBannerDialog;

public abstract class AbstractCardListBinding extends androidx.databinding.ViewDataBinding {
    public static final int sFlagIndex = 0;
    public final View mDivider;
    public final RecyclerView mList;
    public final CardItemBinding mIncludeEmpty;
    public CmsBannerDialog mItem;

    public final CardView mCard;

    public abstract void setItem(CmsBannerDialog item);

    public AbstractCardListBinding(Object componentRef, View view, RecyclerView list, View divider, CardItemBinding includeEmpty) {
        // The 1 sets how many observable fields this binding tracks.
        super(componentRef, view, 1);
        this.mList = list;
        this.mDivider = divider;
        this.mIncludeEmpty = includeEmpty;
        // includeEmpty must be non-null here, or construction throws NullPointerException.
        this.mCard = this.mIncludeEmpty.cardView;
    }
}
