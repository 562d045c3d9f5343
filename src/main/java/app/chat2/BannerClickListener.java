/*
 * Handles a banner click. It turns off the banner's clicks, logs an analytics event, and opens the
 * image-choose activity with the rebate's interest tag. It then posts a BannerClickEnabler that
 * turns clicks back on 600 ms later. The view, the controller and the rebate response are fixed at
 * construction.
 */
package app.chat2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics4.EventLogger;
import notify.QueryRebateRsp;

import jalsazo.camvideo.live.internal.activity.CrushBonusImageChooseActivity;
import jalsazo.camvideo.live.internal.widget.imagewall.CrushBonusListView;

// 横幅点击监听器
public final class BannerClickListener implements View.OnClickListener {

    public final View listView;

    public final CountdownController countdownController;

    public final QueryRebateRsp rebateInfo;

    public BannerClickListener(CrushBonusListView crushBonusListView, CountdownController countdownController, QueryRebateRsp queryRebateRsp) {
        this.listView = crushBonusListView;
        this.countdownController = countdownController;
        this.rebateInfo = queryRebateRsp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.listView;
        // Clicks are turned off first so that a quick double tap cannot log the event twice or
        // start the activity twice. Only the runnable posted at the end turns them back on.
        view2.setClickable(false);
        // The event name, the parameter key and the value are each built by swapping two
        // substrings of a literal.
        String str = "ickcl";
        String substring2 = str.substring(0, 3);
        String substring3 = str.substring(3, 5);
        String concat = substring3.concat(substring2);
        String substring4 = "ush_discount_bannercr".substring(0, 19);
        String substring5 = "ush_discount_bannercr".substring(19, 21);
        String concat2 = substring5.concat(substring4);
        EventLogger eventLogger = new EventLogger(concat2);
        String substring6 = "ent_actionev".substring(0, 10);
        String substring7 = "ent_actionev".substring(10, 12);
        eventLogger.putParam(substring7.concat(substring6), concat);
        EventLogger.sendDefault$default(eventLogger, false, 3);
        int i = CrushBonusImageChooseActivity.DEFAULT_REBATE;
        // The controller's activity is the Context that starts the next screen.
        Context context = this.countdownController.getActivity();
        String interestTag = this.rebateInfo.getInterest_tag();
        Intent intent = new Intent(context, CrushBonusImageChooseActivity.class);
        intent.putExtra("ke".concat("y_tag"), interestTag);
        context.startActivity(intent);
        // The runnable is posted on the same view, so it runs on that view's UI thread after 600
        // ms.
        view2.postDelayed(new BannerClickEnabler(view2), 600L);
    }
}
