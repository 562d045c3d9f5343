/*
 * Holds the views of a reseller row: the root, five plain views and five include bindings, plus
 * one inner view taken from each include so callers can reach it without going through the
 * include. All fields are final and set once in the constructor, while the subclass adds the
 * refresh logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ResellerItemBindingBase extends androidx.databinding.ViewDataBinding {

    public ResellerItemBindingBase(Object cc, View root,
                                   ConstraintLayout mboundView0,
                                   ImageView imageAvatar,
                                   ImageHolderBinding4 itemBinding3,
                                   TextView titleView,
                                   TextHolderBinding3 itemBinding4,
                                   TextView subtitleView,
                                   TextContentBinding2 itemBinding5,
                                   TextView tipView,
                                   TextLabelBinding14 itemBinding6,
                                   TextView footerView,
                                   ViewHolderBinding2 itemBinding7) {
        // Five local field ids, one per include, matching the ids 0 to 4 that the subclass handles
        // in onFieldChange.
        super(cc, root, 5);
        this.rootLayout = mboundView0;
        this.imageAvatar = imageAvatar;
        //关联子对象的ViewBinding对象
        this.itemBinding3 = itemBinding3;
        this.titleView = titleView;
        //关联子对象的ViewBinding对象
        this.itemBinding4 = itemBinding4;
        this.subtitleView = subtitleView;
        //关联子对象的ViewBinding对象
        this.itemBinding5 = itemBinding5;
        this.tipView = tipView;
        //关联子对象的ViewBinding对象
        this.itemBinding6 = itemBinding6;
        this.footerView = footerView;
        //关联子对象的ViewBinding对象
        this.itemBinding7 = itemBinding7;
        //以下取自include布局中的子视图
        this.avatarImage = itemBinding3.imageView;
        // Like avatarImage above, these views are read from the includes at construction, so every
        // include binding must be non-null when the row is built.
        this.nameView = itemBinding4.textView;
        this.priceView = itemBinding5.textView;
        this.extraView = itemBinding6.textView;
        this.separatorView = itemBinding7.plainView;
    }

    //id:mboundView0, value:ConstraintLayout
    public final ConstraintLayout rootLayout;
    /**
     * These are the include bindings whose changes the subclass tracks by local field id.
     */
    public final ImageHolderBinding4 itemBinding3;
    public final TextHolderBinding3 itemBinding4;
    public final TextContentBinding2 itemBinding5;
    public final TextLabelBinding14 itemBinding6;
    public final ViewHolderBinding2 itemBinding7;
    //id:imageAvatar, value:ImageView
    public final ImageView imageAvatar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView tipView;
    public final TextView footerView;
    /**
     * Inner views are copied from the includes at construction: avatarImage from itemBinding3,
     * nameView from itemBinding4, priceView from itemBinding5, extraView from itemBinding6 and
     * separatorView from itemBinding7.
     */
    public final ImageView avatarImage;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView extraView;
    public final View separatorView;

}
