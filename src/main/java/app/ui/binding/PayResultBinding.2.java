package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding whose buttonRow and priceView alias views held by included bindings.
 */
public abstract class PayResultBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final CountBindingBase headerBinding;

  public final FrameLayout panelFrame;

  public final TextView priceView;

  public final PayResultBindingBase footerBinding;

  public final TextView titleView;

  public final TextView subtitleView;

  public final LinearLayout buttonRow;

  public final LabelBinding9 actionBinding;

  public final TextView captionView;

  static {
    DEFAULT_VALUE = 0;
  }

  public PayResultBinding(Object component, View root, ConstraintLayout rootLayout,
      CountBindingBase headerBinding, FrameLayout panelFrame, PayResultBindingBase footerBinding,
      TextView titleView, TextView subtitleView, LabelBinding9 actionBinding,
      TextView captionView) {
    // The 3 is the number of watched included bindings.
    super(component, root, 3);
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    this.panelFrame = panelFrame;
    this.footerBinding = footerBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionBinding = actionBinding;
    this.captionView = captionView;
    // Both aliases read through the includes, so a null footerBinding or actionBinding fails
    // during construction.
    this.buttonRow = this.footerBinding.layout;
    this.priceView = this.actionBinding.textView;
  }
}
