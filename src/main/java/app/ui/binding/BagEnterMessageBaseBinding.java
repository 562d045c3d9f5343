/*
 * Abstract binding base for a bag entry message view: it stores the views handed in by a subclass
 * and lifts four views out of the included header-body row so callers reach them directly. The
 * super call declares one observable local field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public abstract class BagEnterMessageBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final HeaderBodyRowBinding enterMessageBinding;

  public final TextView messageText;

  public final AnimEffectView animEffect;

  public final ImageView iconView;

  public final ImageView badgeView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ImageView tagView;

  public final TextView tagLayout;

  public final ImageView levelView;

  static {
    NONE = 0;
  }

  public BagEnterMessageBaseBinding(Object _bindingComponent, View _root,
      AnimEffectView animEffect, ImageView iconView, HeaderBodyRowBinding enterMessageBinding,
      ImageView tagView, TextView tagLayout, ImageView levelView) {
    super(_bindingComponent, _root, 1);
    this.animEffect = animEffect;
    this.iconView = iconView;
    this.enterMessageBinding = enterMessageBinding;
    this.tagView = tagView;
    this.tagLayout = tagLayout;
    this.levelView = levelView;
    // These reads require a non-null enterMessageBinding with its headerRow and bodyRow set; a
    // null include throws here during construction.
    this.messageText = enterMessageBinding.headerRow.labelView;
    this.badgeView = enterMessageBinding.avatarView;
    this.leftIcon = enterMessageBinding.bodyRow.iconView;
    this.rightIcon = enterMessageBinding.iconView;
  }
}
