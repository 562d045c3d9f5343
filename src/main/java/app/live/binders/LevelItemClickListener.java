/*
 * Handles a tap on a level-list row. It disables the row, reads the position stored in the root
 * layout's tag, and looks up that GiftAnchorDetailRecord in the adapter's items. It passes only
 * the record's uid to onItemClick, and ReenableClickTask makes the row clickable again 600 ms
 * later.
 */
package app.live.binders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.live.model2.GiftAnchorDetailRecord;
import app.ui.binding2.AchieveRecordDetailBaseBinding;

public final class LevelItemClickListener implements View.OnClickListener {
    public final View $view;
    public final AchieveRecordDetailBaseBinding holder;
    public final LevelListAdapter this$0;

    public LevelItemClickListener(ConstraintLayout constraintLayout, AchieveRecordDetailBaseBinding achieveRecordDetailBaseBinding, LevelListAdapter levelListAdapter) {
        this.$view = constraintLayout;
        this.holder = achieveRecordDetailBaseBinding;
        this.this$0 = levelListAdapter;
    }

    @Override
    public final void onClick(View view) {
        View clickedView = this.$view;
        clickedView.setClickable(false);
        // Unboxing fails if the tag was never set, so bindItem must have run before any tap.
        int pos = (Integer) this.holder.rootLayout.getTag();
        LevelListAdapter adapter = this.this$0;
        GiftAnchorDetailRecord item = adapter.items.get(pos);
        adapter.onItemClick.invoke(item.getUid());
        clickedView.postDelayed(new ReenableClickTask(clickedView), 600L);
    }
}
