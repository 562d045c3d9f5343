/*
 * Click handler that allows its action only once per 60 seconds, measured from the panel's
 * lastRefreshMillis. Inside that window it shows a short toast. Otherwise, when the panel's
 * coinCount is nonzero, it opens a dialog through GarveFenCleaner.showDialog with two string
 * resources and an InviteStartLambda callback. In every case the view is disabled on click and
 * re-enabled 600 ms later.
 */
package live.room.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.offline.GarveFenCleaner;
import jalsazo.camvideo.live.R;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;

public final class MinuteLimitClickListener implements View.OnClickListener {
    public final View view;
    public final RoomControlPanel controller;

    public MinuteLimitClickListener(ImageView imageView, RoomControlPanel controller) {
        this.view = imageView;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.view.setClickable(false);
        // Example: if lastRefreshMillis was 30 s ago, the difference is 30000, which is below
        // 60000, so only the toast appears. This method never updates lastRefreshMillis.
        if (System.currentTimeMillis() - controller.lastRefreshMillis < 60000) {
            String s = "is feature can be used once per minute. Please try again later.Th".substring(0, 63);
            ToastUtil.showShort("is feature can be used once per minute. Please try again later.Th".substring(63, 65).concat(s));
        } else if (controller.coinCount != 0) {
            Context context = controller.getContext();
            GarveFenCleaner.showDialog(context, ResourceUtils.getString(R.string.sba), null, ResourceUtils.getString(R.string.r65), null, null, null, new InviteStartLambda(controller), 116);
        }
        this.view.postDelayed(new EnableClickRunnable(this.view), 600L);
    }
}
