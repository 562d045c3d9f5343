/*
 * Abstract base for a user profile layout. It stores six views and six included bindings passed to
 * its constructor, then copies one view out of five of those bindings into direct fields. A static
 * bind method attaches an already inflated view of the profile layout to its binding through the
 * default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.internal.widget.autowrap.AutoWrapTabView;
import jalsazo.camvideo.live.internal.widget.user.UserGalleryView;
import jalsazo.camvideo.live.internal.widget.user.UserGiftGalleryView;
import jalsazo.camvideo.live.internal.widget.user.UserTopGiftView;
import jalsazo.camvideo.live.internal.widget.user.UserWealthLevelItemView;

import androidx.databinding.ViewDataBinding;

public abstract class UserProfileBindingBase extends ViewDataBinding {

    public static final int ZERO;

    public final UserGiftGalleryView giftGalleryView;
    public final GalleryBindingBase galleryBinding;
    public final TextLabelBinding12 levelBinding;
    public final RecyclerBinding6 listBinding;
    public final GiftGalleryBinding statsBinding;
    public final WealthLevelItemBinding wealthBinding;
    public final TextView countView;
    public final RecyclerView giftList;
    public final ImageView avatarView;
    public final TextSectionBinding2 infoBinding;
    public final UserGalleryView galleryView;
    public final TextView nameView;
    public final TextView followView;
    public final TextView idView;
    public final AutoWrapTabView tabView;
    public final UserTopGiftView topGiftView;
    public final UserWealthLevelItemView wealthItemView;

    static {
        ZERO = 0;
    }

    public UserProfileBindingBase(Object _bindingComponent, View _root,
            AutoWrapTabView tabView,
            GiftGalleryBinding statsBinding,
            TextSectionBinding2 infoBinding,
            ImageView avatarView,
            TextLabelBinding12 levelBinding,
            RecyclerBinding6 listBinding,
            TextView nameView,
            TextView idView,
            TextView followView,
            UserTopGiftView topGiftView,
            GalleryBindingBase galleryBinding,
            WealthLevelItemBinding wealthBinding) {
        // Declares six observable local fields to ViewDataBinding.
        super(_bindingComponent, _root, 6);
        this.tabView = tabView;
        this.statsBinding = statsBinding;
        this.infoBinding = infoBinding;
        this.avatarView = avatarView;
        this.levelBinding = levelBinding;
        this.listBinding = listBinding;
        this.nameView = nameView;
        this.idView = idView;
        this.followView = followView;
        this.topGiftView = topGiftView;
        this.galleryBinding = galleryBinding;
        this.wealthBinding = wealthBinding;
        // Each copy dereferences an included binding, so every binding passed in must be non-null
        // at construction or a NullPointerException is thrown.
        this.giftGalleryView = this.statsBinding.giftGalleryView;
        this.countView = this.infoBinding.sectionText;
        TextView levelText = this.levelBinding.titleView;
        this.giftList = this.listBinding.recyclerView;
        this.galleryView = this.galleryBinding.galleryView;
        this.wealthItemView = this.wealthBinding.wealthLevelView;
    }

    /**
     * Uses the default DataBindingComponent and the l5t layout id. The cast assumes the view is
     * the root of that layout, so the binding created for it is a subtype of this class; otherwise
     * a ClassCastException is thrown.
     */
    public static UserProfileBindingBase bind(View view) {
        return (UserProfileBindingBase) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l5t);
    }
}
