/*
 * Lists earning tasks, one row each, with a numbered description, the reward and the progress.
 */
package app.live.binders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.live.LiveEarnTaskInfo;

public final class LiveEarnTaskAdapter extends BaseQuickAdapter {
  @Override
  public final void convert(BaseViewHolder holder, Object o) {
    LiveEarnTaskInfo item = (LiveEarnTaskInfo) o;
    // Numbering is 1-based from the layout position. For example, row 0 with desc "Watch" shows
    // "1. Watch".
    holder.setText(R.id.il0, holder.getLayoutPosition() + 1 + "".concat(". ") + item.getDesc());
    holder.setText(R.id.iff, String.valueOf(item.getReward()));
    // Progress reads "(2/5)" for current 2 and total 5.
    holder.setText(R.id.ie5, "(" + item.getCurrentRewards() + "/" + item.getTotalRewards() + ")");
  }

  public LiveEarnTaskAdapter() {
    super(R.layout.l35, null);
  }
}
