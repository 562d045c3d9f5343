/*
 * Abstract data-binding holder for a live-room layout with an info panel, a gift panel and a chat
 * panel inside a root ConstraintLayout; it observes three local fields, matching the three change
 * cases in its subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LiveBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final IconBinding3 infoPanel;

  public final AbstractFrameBinding chatPanel;

  public final FrameLayoutBinding giftPanel;

  public LiveBaseBinding(Object _bindingComponent, View _root,
      IconBinding3 infoPanel, FrameLayoutBinding giftPanel,
      AbstractFrameBinding chatPanel, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 3);
    this.infoPanel = infoPanel;
    this.giftPanel = giftPanel;
    this.chatPanel = chatPanel;
    this.rootLayout = rootLayout;
    // the included views are read but not kept
    ImageView infoIcon = infoPanel.iconView;
    FrameLayout giftFrame = giftPanel.frameView;
    FrameLayout chatFrame = chatPanel.frameLayout;
  }
}
