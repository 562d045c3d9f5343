/*
 * Abstract data-binding base for the pop banner: it stores four included bindings and several
 * directly located views, and asks ViewDataBinding to track four local field slots. The
 * constructor copies one inner view out of each include into a shortcut field. A static helper
 * inflates the concrete binding from the banner layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.design.component.text.DtTextView;

public abstract class LiveRoomBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final FrameBindingBase headerBinding;

  public final PreviewImageBindingBase bannerBinding;

  public final DtTextView headerTextView;

  public final ImageView closeButton;

  public final ImageView avatarView;

  public final DtTextView subtitleView;

  public final DtTextView contentTextView;

  public final ImageBindingBase8 footerBinding;

  public final DtTextBindingBase2 contentBinding;

  public final LinearLayout rootLayout;

  public final DtTextView titleView;

  public final ImageView footerIconView;

  public final ImageView bannerIconView;

  static {
    DEFAULT_VALUE = 0;
  }

  public LiveRoomBaseBinding(Object component, View root, FrameBindingBase headerBinding,
      PreviewImageBindingBase bannerBinding, ImageView closeButton, ImageView avatarView,
      ImageBindingBase8 footerBinding, LinearLayout rootLayout, DtTextBindingBase2 contentBinding,
      DtTextView titleView, DtTextView subtitleView) {
    super(component, root, 4);
    this.headerBinding = headerBinding;
    this.bannerBinding = bannerBinding;
    this.closeButton = closeButton;
    this.avatarView = avatarView;
    this.footerBinding = footerBinding;
    this.rootLayout = rootLayout;
    this.contentBinding = contentBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    // headerTextView sits two levels down, in the header's included layout and then its text view.
    // Every include passed in must be non-null, or these reads throw.
    this.headerTextView = this.headerBinding.includedLayout.textView;
    this.bannerIconView = this.bannerBinding.imageView;
    this.footerIconView = this.footerBinding.imageView;
    this.contentTextView = this.contentBinding.textView;
  }

  /**
   * Inflates the pop banner (its one layout, bound by LiveRoomPopBannerBinding).
   */
  public static LiveRoomBaseBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a hierarchy; the component comes from DataBindingUtil's default.
    return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.layout_recommend_live_room_pop_banner, null, false, DataBindingUtil.getDefaultComponent());
  }
}
