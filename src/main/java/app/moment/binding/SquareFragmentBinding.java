/*
 * Holds the views of the square screen, including a header binding and a content binding whose
 * inner views are exposed as recyclerView and refreshLayout. It also keeps a MentionListFragment
 * model for a subclass to apply in setModel. bind attaches to an already inflated view using the
 * default binding component.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mention.list.MentionListFragment;
import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview;

public abstract class SquareFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ItemBindingBase squareHeader;

  @NonNull
  public final ViewPagerBinding contentBinding;

  @NonNull
  public final ViewPager2Recyclerview recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the value last passed to setModel; SquareFragmentBindingImpl passes it on to both
   * included bindings.
   */
  public MentionListFragment model;

  public SquareFragmentBinding(Object _bindingComponent, View _root,
      LinearLayout container, ItemBindingBase squareHeader, ImageView emptyIcon,
      ConstraintLayout rootLayout, ViewPagerBinding contentBinding) {
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.squareHeader = squareHeader;
    this.emptyIcon = emptyIcon;
    this.rootLayout = rootLayout;
    this.contentBinding = contentBinding;
    // These two fields are read from contentBinding here, so the constructor needs a non-null
    // contentBinding and the fields stay tied to that include.
    this.recyclerView = contentBinding.viewPager;
    this.refreshLayout = contentBinding.refreshLayout;
  }

  public abstract void setModel(@Nullable MentionListFragment model);

  public static SquareFragmentBinding bind(android.view.View view) {
    return (SquareFragmentBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l56);
  }
}
