/*
 * Click handler that opens the rank dialog from the gift panel, logs the click and throttles the
 * button. The view is made unclickable first, and a GiftRankReenableRunnable posted on that view
 * restores it 600 ms later, so taps in between are ignored.
 */
package app.chat3;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analytics4.EventLogger;
import app.promote.RankTabFragment;

public final class GiftRankClickListener implements View.OnClickListener {
    public final View $this_throttleClick;
    public final GiftPanelFragment this$0;

    public GiftRankClickListener(ImageView view, GiftPanelFragment giftPanelFragment) {
        this.$this_throttleClick = view;
        this.this$0 = giftPanelFragment;
    }

    @Override
    public void onClick(View v) {
        this.$this_throttleClick.setClickable(false);
        FragmentActivity activity = this.this$0.getActivity();
        // A finishing or destroyed activity gets no transaction, but the event is still logged and
        // the view is still re-enabled.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            Fragment fragment = supportFragmentManager.findFragmentByTag("Lu".concat("ckyGiftRankDialog"));
            // The same tag is used for the lookup and for the add, so a later click shows the
            // existing RankTabFragment instead of adding a second one.
            if (fragment != null) {
                transaction.show(fragment);
            } else {
                transaction.add(new RankTabFragment(), "Lu".concat("ckyGiftRankDialog"));
            }
            // commitAllowingStateLoss lets the commit go through even after the activity's state
            // is saved, though the change may then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
        String clickHead = "ickcl".substring(0, 3);
        String click = "ickcl".substring(3, 5).concat(clickHead);
        String eventHead = "ve_lucky_gift_rankli".substring(0, 18);
        String eventName = "ve_lucky_gift_rankli".substring(18, 20).concat(eventHead);
        EventLogger eventLogger = new EventLogger(eventName);
        String keyHead = "ent_actionev".substring(0, 10);
        eventLogger.putParam("ent_actionev".substring(10, 12).concat(keyHead), click);
        EventLogger.sendDefault(eventLogger, false, 3);
        this.$this_throttleClick.postDelayed(new GiftRankReenableRunnable(this.$this_throttleClick), 600L);
    }
}
