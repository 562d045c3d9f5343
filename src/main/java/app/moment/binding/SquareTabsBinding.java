/*
 * Holds the views of a tab strip layout: direct views plus two includes whose inner views are
 * exposed as tabLayout and tabBadge. It declares no bindable variable, so it only gives typed
 * access to views. inflate builds it with no parent.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class SquareTabsBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final TextView tabBadge;

  @NonNull
  public final TabLayoutBinding tabHeader;

  @NonNull
  public final ConstraintLayout tabRoot;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextViewBinding tabFooter;

  public SquareTabsBinding(Object _bindingComponent, View _root,
      ImageView tabIcon, RecyclerView tabList, TabLayoutBinding tabHeader, ConstraintLayout tabRoot,
      TextView tabTitle, TextViewBinding tabFooter) {
    super(_bindingComponent, _root, 2);
    this.tabIcon = tabIcon;
    this.tabList = tabList;
    this.tabHeader = tabHeader;
    this.tabRoot = tabRoot;
    this.tabTitle = tabTitle;
    this.tabFooter = tabFooter;
    // These fields are read from the includes once, in the constructor, so tabHeader and tabFooter
    // must be non-null.
    this.tabLayout = tabHeader.tabLayout;
    this.tabBadge = tabFooter.textView;
  }

  /**
   * No parent is passed, so the caller must add the returned root to a container.
   */
  public static SquareTabsBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n66, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
