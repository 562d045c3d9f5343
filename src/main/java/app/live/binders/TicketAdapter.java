/*
 * Shows ticket options through data binding. The row at selectedIndex gets black text and one
 * background, and the other rows get white text and another background. bindItem tags each
 * container with its position, and onViewBound attaches a throttled SeatClickListener, given this
 * adapter, to each created binding.
 */
package app.live.binders;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.base3.BindingAdapter;
import app.ui.binding2.BaseRoomBinding;
import app.config13.ClickUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.TicketInfo;

public final class TicketAdapter extends BindingAdapter {
  public final List<TicketInfo> tickets;
  public int selectedIndex;
  public boolean hasSelection;

  @Override
  public int getLayoutId() {
    return R.layout.l79;
  }

  @Override
  public void bindItem(BindingViewHolder holder, int position) {
    BaseRoomBinding binding = (BaseRoomBinding) holder.getBinding();
    if (binding != null) {
      Integer tag = position;
      View view = binding.container;
      // The tag is rewritten on every bind because a recycled container moves to new positions.
      view.setTag(tag);

      // A position past the list end is skipped, leaving the row's earlier text and colours.
      if (tickets.size() > position) {
        TicketInfo item = tickets.get(position);
        // Coins 100 and beans 50 show as "100(" and "50)" in the two text views.
        binding.subtitleText.setText(item.getTicketCoins() + "(");
        binding.titleText.setText(item.getTicketBeans() + ")");

        // selectedIndex starts at the int default of 0, so the first ticket is highlighted even
        // while hasSelection is false.
        if (position == selectedIndex) {
          binding.titleText.setTextColor(Color.BLACK);
          binding.subtitleText.setTextColor(Color.BLACK);
          view.setBackgroundResource(R.drawable.gvv);
        } else {
          binding.titleText.setTextColor(Color.WHITE);
          binding.subtitleText.setTextColor(Color.WHITE);
          view.setBackgroundResource(R.drawable.gjn);
        }
      }
    }
  }

  @Override
  public void onViewBound(ViewDataBinding dataBinding) {
    BaseRoomBinding binding = (BaseRoomBinding) dataBinding;
    if (binding != null) {
      SeatClickListener listener = new SeatClickListener(this);
      ClickUtils.setThrottledClickListener(binding.container, listener);
    }
  }

  @Override
  public int getItemCount() {
    return tickets.size();
  }

  public TicketAdapter(FragmentActivity activity, List list) {
    super(activity);
    this.tickets = list;
    hasSelection = false;
  }
}
