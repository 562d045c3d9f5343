/*
 * Holds the view references of a user-info layout assembled from several included bindings, for
 * subclasses that carry the binding logic. The constructor stores each passed view or include. It
 * then copies frequently used children (status layout, name, level and follow text) out of the
 * includes into fields, so those includes must already be built when it runs. The static bind
 * returns the binding for a view inflated from layout R.layout.l5r.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.internal.widget.recyclerview.NoScrollBarRecyclerView;

public abstract class UserInfoBaseBinding3 extends ViewDataBinding {
    public static final int NONE;
    public final View divider;
    public final IncludeBindingBase includeTask;
    public final ViewBindingHolder userInfoLayout;
    public final LayoutBindingBase2 userInfoTitle;
    public final ImageView avatarView;
    public final ConstraintLayout userInfoContainer;
    public final UserListBinding userInfoHeader;
    /**
     * Filled from the tabRecycler constructor parameter.
     */
    public final RecyclerView recyclerView;
    public final NoScrollBarRecyclerView giftRecycler;
    public final TextViewBindingBase ratingInclude;
    public final TextBindingHolder tagInclude;
    public final ConstraintLayout statusLayout;
    public final TextView nameView;
    public final TextView levelView;
    public final TextView followView;

    static {
        NONE = 0;
    }

    public UserInfoBaseBinding3(Object _bindingComponent, View _root,
                                IncludeBindingBase includeTask,
                                ViewBindingHolder userInfoLayout,
                                LayoutBindingBase2 userInfoTitle,
                                ImageView avatarView,
                                ConstraintLayout userInfoContainer,
                                UserListBinding userInfoHeader,
                                RecyclerView tabRecycler,
                                NoScrollBarRecyclerView giftRecycler,
                                TextViewBindingBase ratingInclude,
                                TextBindingHolder tagInclude,
                                View divider
    ) {
        // Reserves six observed local fields for the subclass's change tracking.
        super(_bindingComponent, _root, 6);
        this.includeTask = includeTask;
        this.userInfoLayout = userInfoLayout;
        this.userInfoTitle = userInfoTitle;
        this.avatarView = avatarView;
        this.userInfoContainer = userInfoContainer;
        this.userInfoHeader = userInfoHeader;
        this.recyclerView = tabRecycler;
        this.giftRecycler = giftRecycler;
        this.ratingInclude = ratingInclude;
        this.tagInclude = tagInclude;
        this.divider = divider;
        // userInfoHeader, its itemBinding, ratingInclude and tagInclude are all read from below,
        // so each must be non-null or construction throws NullPointerException.
        ImageView headerAvatar = userInfoHeader.avatarView;
        this.statusLayout = userInfoHeader.contentLayout;
        this.nameView = userInfoHeader.titleText;
        TextView itemText = userInfoHeader.itemBinding.itemText;
        this.levelView = userInfoHeader.subtitleText;
        this.followView = ratingInclude.textView;
        TextView tagText = tagInclude.textView;
    }

    public static UserInfoBaseBinding3 bind(View view) {
        // Uses the app-wide default DataBindingComponent. The cast assumes the view was inflated
        // from layout R.layout.l5r.
        return (UserInfoBaseBinding3) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l5r);
    }
}
