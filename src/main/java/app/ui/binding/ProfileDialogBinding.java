/*
 * Abstract binding for a profile-style dialog that combines thirteen included sub-layout bindings
 * with plain views: five TextViews, an ImageView and two generic Views. The constructor keeps them
 * as final public fields, so subclasses and callers reach each part directly instead of looking
 * views up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileDialogBinding extends ViewDataBinding {
  public ProfileDialogBinding(Object bindingComponent, View root
      , HeaderBaseBinding3 titleInclude
      , ViewOnlyBindingBase statsInclude
      , RootBindingBase actionsInclude
      , ImageView avatarView
      , ImageView bannerImageView
      , VipCardRecyclerBinding bannerInclude
      , RecyclerListBinding3 listInclude
      , TextView nameView
      , TextView emailView
      , VipCardHeaderBinding menuInclude
      , TextView levelView
      , AbstractFooterBinding detailInclude
      , TextView descriptionView
      , VipCardSubtitleBinding avatarInclude
      , VipCardFooterBinding footerInclude
      , VipCardTextBinding tabInclude
      , VipCardPriceBinding buttonInclude
      , TextView timeView
      , VipCardStackBinding progressInclude
      , VipCardImageBinding sheetInclude
      , View overlayView
      , View dividerView
      ) {
    // 13 matches the number of include bindings kept here: title, stats, actions, banner, list,
    // menu, detail, avatar, footer, tab, button, progress and sheet. These are the local fields a
    // subclass can observe.
    super (bindingComponent, root, 13);
    this.titleInclude = titleInclude;
    this.statsInclude = statsInclude;
    this.actionsInclude = actionsInclude;
    this.avatarView = avatarView;
    this.bannerInclude = bannerInclude;
    this.listInclude = listInclude;
    this.nameView = nameView;
    this.emailView = emailView;
    this.menuInclude = menuInclude;
    this.levelView = levelView;
    this.detailInclude = detailInclude;
    this.descriptionView = descriptionView;
    this.avatarInclude = avatarInclude;
    this.footerInclude = footerInclude;
    this.tabInclude = tabInclude;
    this.buttonInclude = buttonInclude;
    this.timeView = timeView;
    this.progressInclude = progressInclude;
    this.sheetInclude = sheetInclude;
    this.overlayView = overlayView;
    this.dividerView = dividerView;
  }
  /**
   * Include fields are typed by their concrete or abstract binding class, so a caller can reach
   * each include's own views.
   */
  public final HeaderBaseBinding3 titleInclude;
  public final ViewOnlyBindingBase statsInclude;
  public final RootBindingBase actionsInclude;
  public final ImageView avatarView;
  public final VipCardRecyclerBinding bannerInclude;
  public final RecyclerListBinding3 listInclude;
  public final TextView nameView;
  public final TextView emailView;
  public final VipCardHeaderBinding menuInclude;
  public final TextView levelView;
  public final AbstractFooterBinding detailInclude;
  public final TextView descriptionView;
  public final VipCardSubtitleBinding avatarInclude;
  public final VipCardFooterBinding footerInclude;
  public final VipCardTextBinding tabInclude;
  public final VipCardPriceBinding buttonInclude;
  public final TextView timeView;
  public final VipCardStackBinding progressInclude;
  public final VipCardImageBinding sheetInclude;
  public final View overlayView;
  public final View dividerView;
}
