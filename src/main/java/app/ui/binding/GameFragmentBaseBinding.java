/*
 * Abstract data-binding holder for a game screen whose subclass maps a layout into the views and
 * included bindings passed to this constructor. Besides storing those, the constructor copies
 * often used inner views out of the included bindings into its own final fields, so callers reach,
 * for example, the game list or the refresh layout without going through contentPanel. It declares
 * five observable local fields to the base class, and the subclass's field-change handler numbers
 * its cases 0 to 4 to match.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.internal.widget.GameRankEntranceView;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.EdgeTriggerRecyclerView;

public abstract class GameFragmentBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AnimEffectView animEffectView;

  public final GameRankEntranceView rankEntranceView;

  public final ConstraintLayout rootLayout;

  public final EdgeTriggerRecyclerView leftList;

  public final EdgeTriggerRecyclerView rightList;

  public final GameRankEntranceBinding rankPanel;

  public final NestedScrollView scrollContainer;

  public final ImageBinding9 headerPanel;

  public final ImageLabelBinding3 footerPanel;

  public final TextView titleView;

  public final ImageView avatarView;

  public final ImageView badgeView;

  public final ImageView closeButton;

  public final RecyclerBinding5 contentPanel;

  public final TextLabelBinding9 bottomPanel;

  public final RecyclerView gameList;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView primaryLabel;

  public final TextView secondaryLabel;

  public final TextView tertiaryLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  public GameFragmentBaseBinding(Object _bindingComponent, View _root,
      AnimEffectView animEffectView, ConstraintLayout rootLayout,
      GameRankEntranceBinding rankPanel, ImageBinding9 headerPanel,
      ImageLabelBinding3 footerPanel, ImageView closeButton,
      RecyclerBinding5 contentPanel, TextLabelBinding9 bottomPanel,
      TextView titleView) {
    // The 5 is the count of observable local fields, matching the five included bindings whose
    // changes the subclass records.
    super(_bindingComponent, _root, 5);
    this.animEffectView = animEffectView;
    this.rootLayout = rootLayout;
    this.rankPanel = rankPanel;
    this.headerPanel = headerPanel;
    this.footerPanel = footerPanel;
    this.titleView = titleView;
    this.closeButton = closeButton;
    this.contentPanel = contentPanel;
    this.bottomPanel = bottomPanel;
    // views taken from the included layouts
    this.rankEntranceView = rankPanel.rankEntranceView;
    this.avatarView = headerPanel.imageView;
    this.badgeView = footerPanel.imageLabel;
    this.gameList = contentPanel.recyclerView;
    // leftList comes from a binding nested two levels deep, inside contentPanel's own included
    // edge list.
    this.leftList = contentPanel.includeEdgeList.edgeRecyclerView;
    this.rightList = contentPanel.edgeRecycler;
    this.scrollContainer = contentPanel.scrollView;
    this.refreshLayout = contentPanel.refreshLayout;
    this.primaryLabel = contentPanel.includeHeader.subtitleView;
    this.secondaryLabel = contentPanel.includeTitle.titleView;
    this.tertiaryLabel = bottomPanel.labelView;
  }
}
