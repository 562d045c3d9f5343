/*
 * Handles a click on the end card's guide text. The view is locked first, then the CallNavigator
 * service queries the call status for the holder's anchor and hands the answer to a
 * TextVisibilityUpdater built on the same holder. The unlock is posted 600 ms later whatever the
 * query does.
 */
package app.live.anchorcover;

import android.view.View;
import android.widget.TextView;

import app.liveroom.audit.CallNavigator;
import com.jalsazo.lib.ralratia.ServiceLocator;

public final class GuideButtonClickListener implements View.OnClickListener {

    public final View target;
    public final LiveEndCardHolder holder;

    public GuideButtonClickListener(TextView target, LiveEndCardHolder holder) {
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        target.setClickable(false);

        LiveEndCardHolder self = holder;
        CallNavigator callNavigator = ServiceLocator.get(CallNavigator.class);
        String anchorUid = self.roomParams != null ? self.roomParams.getAnchorUid() : null;
        if (anchorUid == null) {
            // With no roomParams or no anchor uid, the query is still sent, using "" as the uid.
            anchorUid = "";
        }
        callNavigator.queryCallStatus(anchorUid, "li".concat("ve_end_guide_pop-up"), new TextVisibilityUpdater(self));

        target.postDelayed(new GuideButtonResetRunnable(target), 600L);
    }
}
