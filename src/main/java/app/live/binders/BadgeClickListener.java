/*
 * Handles a tap on a badge row. It disables the row, finds the row's record through the position
 * stored in the root layout's tag, passes that record to the adapter's click callback, and makes
 * the row clickable again 600 ms later through ResetClickTask.
 */
package app.live.binders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.live.model2.GiftAnchorRecord;
import app.ui.binding2.AchieveRecordBaseBinding;

public final class BadgeClickListener implements View.OnClickListener {
    public final View view;
    public final BadgeListAdapter this$0;
    public final AchieveRecordBaseBinding holder;

    public BadgeClickListener(ConstraintLayout constraintLayout, BadgeListAdapter badgeListAdapter, AchieveRecordBaseBinding achieveRecordBaseBinding) {
        this.view = constraintLayout;
        this.this$0 = badgeListAdapter;
        this.holder = achieveRecordBaseBinding;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        // Blocks repeat taps until the delayed task runs.
        view.setClickable(false);
        BadgeListAdapter badgeListAdapter = this.this$0;
        GiftAnchorRecord itemData = badgeListAdapter.items.get((Integer) this.holder.rootLayout.getTag());
        badgeListAdapter.onItemClick.invoke(itemData);
        view.postDelayed(new ResetClickTask(view), 600L);
    }
}
