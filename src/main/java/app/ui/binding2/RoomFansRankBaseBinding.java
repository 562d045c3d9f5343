/*
 * Holds references to the views of one layout so callers reach them without lookups. The
 * constructor stores the thirteen views and included bindings passed in. It then copies nine view
 * references out of the header include, four of them through nested bindings, plus one from the
 * item include and one from the footer include. All three includes must therefore be non-null.
 * bind attaches an instance to a view inflated from layout l2w.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class RoomFansRankBaseBinding extends ViewDataBinding {

    public static final int NONE;

    public final ProfileCardBindingBase headerBinding;

    public final LinearLayout listLayout;

    public final RecyclerBindingBase itemBinding;

    public final TextView countText;

    public final TextBindingBaseD footerBinding;

    public final ConstraintLayout rootLayout;

    public final AvatarImageView avatarView;

    public final ImageView contentImage;

    public final ImageView summaryImage;

    public final TextView footerText;

    public final TextView badgeText;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView countTextView;

    public final RecyclerView recyclerView;

    public final TextView footerBindingText;

    public final TextView emptyButton;

    public final View rankHintView;

    public final TextView rankNumText;

    public final View notRankedView;

    public final ImageView rankIcon;

    public final TextView ageText;

    public final ImageView levelIcon;

    public final TextView coinsText;

    static {
        NONE = 0;
    }

    public RoomFansRankBaseBinding(Object _bindingComponent, View _root, ProfileCardBindingBase mBindingHeader, LinearLayout bindingLayout, RecyclerBindingBase bindingItem, TextView countText, TextBindingBaseD footerBinding, TextView emptyButton, View rankHintView, TextView rankNumText, View notRankedView, ImageView rankIcon, TextView ageText, ImageView levelIcon, TextView coinsText) {
        // Declares three observable local fields; the subclass maps them to the item, footer and
        // header includes.
        super(_bindingComponent, _root, 3);
        this.headerBinding = mBindingHeader;
        this.listLayout = bindingLayout;
        this.itemBinding = bindingItem;
        this.countText = countText;
        this.footerBinding = footerBinding;

        this.rootLayout = mBindingHeader.rootLayout;
        this.avatarView = mBindingHeader.avatarView;
        // These reach through nested bindings inside the header include, so each nested binding
        // must be set before this constructor runs.
        this.contentImage = mBindingHeader.content.imageView;
        this.summaryImage = mBindingHeader.summary.imageView;
        this.footerText = mBindingHeader.footer.textView;
        this.badgeText = mBindingHeader.badge.textView;
        this.nameText = mBindingHeader.nameText;
        this.priceText = mBindingHeader.priceText;
        // countTextView comes from the header include and is a different view from countText,
        // which is passed in directly.
        this.countTextView = mBindingHeader.countText;

        this.recyclerView = bindingItem.recyclerView;

        TextView textView = footerBinding.textView;
        this.footerBindingText = textView;

        this.emptyButton = emptyButton;
        this.rankHintView = rankHintView;
        this.rankNumText = rankNumText;
        this.notRankedView = notRankedView;
        this.rankIcon = rankIcon;
        this.ageText = ageText;
        this.levelIcon = levelIcon;
        this.coinsText = coinsText;
    }

    /**
     * Asks the data binding library for the binding of layout l2w on an existing view and casts it
     * to this type.
     */
    public static RoomFansRankBaseBinding bind(android.view.View view) {
        return (RoomFansRankBaseBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l2w);
    }
}
