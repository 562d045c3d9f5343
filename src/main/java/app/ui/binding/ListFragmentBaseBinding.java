/*
 * Abstract data-binding holder for a list screen: the constructor stores the views and included
 * bindings it receives, then copies one inner view out of each of the five included bindings into
 * its own fields. The base class is told to observe five local fields, and a static bind method
 * returns the binding for an already inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ListFragmentBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AbstractLottieBinding3 headerPanel;

  public final AbstractTextBinding7 footerPanel;

  public final AbstractTextViewBinding2 emptyPanel;

  public final AbstractViewBinding actionPanel;

  public final LottieAnimationView animationView;

  public final RecyclerView recyclerList;

  public final View dividerView;

  public final AbstractTextLabelBinding2 bodyPanel;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView countView;

  public final TextView timeView;

  public final TextView statusView;

  public final ImageView imageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListFragmentBaseBinding(Object _bindingComponent, View _root,
      ImageView imageView, AbstractLottieBinding3 headerPanel, RecyclerView recyclerList,
      TextView titleView, AbstractTextBinding7 footerPanel, AbstractTextViewBinding2 emptyPanel,
      AbstractTextLabelBinding2 bodyPanel, TextView subtitleView,
      AbstractViewBinding actionPanel) {
    super(_bindingComponent, _root, 5);
    this.imageView = imageView;
    this.headerPanel = headerPanel;
    this.recyclerList = recyclerList;
    this.titleView = titleView;
    this.footerPanel = footerPanel;
    this.emptyPanel = emptyPanel;
    this.bodyPanel = bodyPanel;
    this.subtitleView = subtitleView;
    this.actionPanel = actionPanel;
    // views taken from the included layouts
    this.animationView = headerPanel.lottieView;
    this.countView = footerPanel.textView;
    this.timeView = emptyPanel.textView;
    this.statusView = bodyPanel.textView;
    this.dividerView = actionPanel.rootView;
  }

    /** Binds an inflated view of this binding's layout; the layout is read from the view's tag. */
    public static ListFragmentBaseBinding bind(View view) {
        // The generic result is cast to this type on return, so a view whose layout binds to a
        // different class fails with a ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
