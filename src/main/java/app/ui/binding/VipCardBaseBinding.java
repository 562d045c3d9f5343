/*
 * Stores the views of the activity_vip_card layout: a root ConstraintLayout, five included
 * bindings and a set of mapped image, text and plain views. After storing every parameter, the
 * constructor reaches through cardBinding's content binding and its nested includes to expose many
 * inner views directly as fields. The action and footer includes supply one view each. These reads
 * need the card, action and footer includes, the content binding and each nested include it
 * touches to be non-null. Five observed local-field slots match the ids
 * VipCardBinding.onFieldChange handles.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import jalsazo.camvideo.live.internal.widget.VipCardStackLayout;

public abstract class VipCardBaseBinding extends ViewDataBinding {
   public static final int CONST_FLAG = 0;
   public final ImageView avatarView;
   public final VipCardScrollBinding cardBinding;
   public final TextView nameText;
   public final TextView levelText;
   public final VipCardLabelBinding footerInclude;
   public final View shadowView;
   public final ImageView badgeView;
   public final RecyclerView listView;
   public final RecyclerView gridView;
   public final TextView priceText;
   public final View dividerView;
   public final TextView dateText;
   public final ConstraintLayout rootLayout;
   public final TextView countText;
   public final TextView tipText;
   public final TextView descText;
   public final TextView hintText;
   public final VipCardTabsBinding actionBinding;
   public final TextView statusText;
   public final TextView tagText;
   public final ImageView coverView;
   /**
    * Comes from the progress include nested in the card content, not from a parameter.
    */
   public final VipCardStackLayout cardStack;
   public final TextView ruleText;
   public final ImageView iconView;
   public final TextView moreText;
   public final FooterBaseBinding headerBinding;
   /**
    * The root view of the actions include as a whole, not a single view inside it.
    */
   public final View bottomView;
   public final ViewBaseBinding2 footerBinding;
   public final TextView titleText;
   public final TabLayout tabLayout;
   public final TextView tvSettings;
   public final ImageView ivCard;
   public final TextView tvGold;
   public final TextView tvCoin;
   public final TextView tvGoldCount;
   public final TextView cls2;
   public final View progressView;
   public final TextView tvDay;
   public final TextView tvHour;
   public final TextView tvMin;

   public VipCardBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, FooterBaseBinding headerBinding, ViewBaseBinding2 footerBinding, ImageView avatarView, ImageView badgeView, ImageView coverView, VipCardScrollBinding cardBinding, VipCardTabsBinding actionBinding, TextView nameText, TextView levelText, VipCardLabelBinding footerInclude, View shadowView, TextView tvSettings, ImageView ivCard, TextView tvGold, TextView tvCoin, TextView tvGoldCount, TextView cls2, View progressView, TextView tvDay, TextView tvHour, TextView tvMin) {
      // Five slots, one per included binding whose changes the subclass tracks.
      super(bindingComponent, root, 5);
      this.rootLayout = rootLayout;
      this.headerBinding = headerBinding;
      this.footerBinding = footerBinding;
      this.avatarView = avatarView;
      this.badgeView = badgeView;
      this.coverView = coverView;
      this.cardBinding = cardBinding;
      this.actionBinding = actionBinding;
      this.nameText = nameText;
      this.levelText = levelText;
      this.footerInclude = footerInclude;
      this.shadowView = shadowView;
      this.tvSettings = tvSettings;
      this.ivCard = ivCard;
      this.tvGold = tvGold;
      this.tvCoin = tvCoin;
      this.tvGoldCount = tvGoldCount;
      this.cls2 = cls2;
      this.progressView = progressView;
      this.tvDay = tvDay;
      this.tvHour = tvHour;
      this.tvMin = tvMin;
      // Every derived field below goes through this one content binding, so a null contentBinding,
      // or a null nested include, throws a NullPointerException before the constructor finishes.
      ProfileDialogBinding content = this.cardBinding.contentBinding;
      ImageView contentAvatar = content.avatarView;
      // The list and grid are the recycler views of the banner and list includes.
      this.listView = content.bannerInclude.recyclerView;
      this.gridView = content.listInclude.listView;
      this.priceText = content.tabInclude.titleView;
      this.dateText = content.timeView;
      this.countText = content.nameView;
      this.tipText = content.levelView;
      this.descText = content.avatarInclude.subtitleView;
      this.hintText = content.descriptionView;
      TextView emailText = content.emailView;
      this.statusText = content.menuInclude.headerView;
      this.tagText = content.buttonInclude.priceView;
      this.ruleText = content.footerInclude.footerView;
      this.moreText = content.detailInclude.footer;
      this.cardStack = content.progressInclude.stackLayout;
      this.iconView = content.sheetInclude.imageView;
      this.dividerView = content.dividerView;
      // getRoot returns the include's outermost view.
      this.bottomView = content.actionsInclude.getRoot();
      // These two come from the action and footer includes rather than the card content, so both
      // of those must be assigned first, as they are above.
      this.tabLayout = this.actionBinding.tabLayout;
      this.titleText = this.footerInclude.labelView;
   }

   public static VipCardBaseBinding inflate(android.view.LayoutInflater inflater) {
      // Inflates with no parent and attachToParent false; the caller must attach the root itself.
      return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.activity_vip_card, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
