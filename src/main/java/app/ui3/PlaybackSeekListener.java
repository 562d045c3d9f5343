/*
 * Receives the timestamp picked in a time selector and passes it, together with the owning
 * activity, to the activity's income adapter so that the adapter refreshes its days.
 */
package app.ui3;

import app.anchor.income.AnchorIncomeActivity;
import app.dialog3.TimeSelectCallback;

public final class PlaybackSeekListener implements TimeSelectCallback {
    public final AnchorIncomeActivity owner;

    public PlaybackSeekListener(AnchorIncomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimeSelected(long timestamp) {
        int defaultValue = AnchorIncomeActivity.DEFAULT_VALUE;
        owner.getIncomeAdapter().refreshDays(owner, timestamp);
    }
}
