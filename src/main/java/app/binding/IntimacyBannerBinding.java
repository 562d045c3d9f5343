/*
 * Abstract binding for an intimacy level-up banner that combines two avatar images with three
 * included bindings: the banner image holder, the intimacy image and the tip title. The intimacy
 * and title fields are taken from the intimacy and tip bindings, and the static inflate method
 * builds an instance from layout_banner_intimacy_level_up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IntimacyBannerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageHolderBinding banner;
  
  public final ImageView avatarLeft;
  
  public final ImageView avatarRight;
  
  public final TitleBindingBase tip;
  
  public final ImageView intimacy;
  
  public final ImageBindingBase intimacyBinding;
  
  public final TextView title;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public IntimacyBannerBinding(Object bindingComponent, View root, ImageHolderBinding banner, ImageBindingBase intimacyBinding, ImageView avatarLeft, ImageView avatarRight, TitleBindingBase tip) {
    // Three local fields are reserved so subclasses can watch changes reported by the included
    // bindings.
    super(bindingComponent, root, 3);
    this.banner = banner;
    this.intimacyBinding = intimacyBinding;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.tip = tip;
    // the banner image is read but not kept
    ImageView bannerImage = banner.image;
    // The intimacy and tip bindings must be non-null here because their inner views are read right
    // away.
    this.intimacy = this.intimacyBinding.imageView;
    this.title = this.tip.titleView;
  }

  public static IntimacyBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.layout_banner_intimacy_level_up, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
