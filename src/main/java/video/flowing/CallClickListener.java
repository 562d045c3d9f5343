/*
 * Handles a tap on the call area of a PriteFenFragment. The tapped view is made unclickable and a
 * click event is sent with the host uid, the video id and the playback session id. A net call to
 * the host is then started from the fragment's activity. A ReenableClickRunnable posted on the
 * same view makes it clickable again after 600 ms, so taps in that window are ignored.
 */
package video.flowing;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics4.EventLogger;

import app.call3.CallHelper;


import app.player.util.VideoUtils;

import reporting.ListJoiner;

import strings.StringDecoder;

import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

public final class CallClickListener implements View.OnClickListener {
    public final View clickedView;
    public final PriteFenFragment fragment;

    public CallClickListener(ConstraintLayout v, PriteFenFragment fragment) {
        this.clickedView = v; this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        View clickedView = this.clickedView;
        clickedView.setClickable(false);
        PriteFenFragment fragment = this.fragment;
        String videoUid = fragment.videoUid;
        String videoId = fragment.getVideoId();
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("deo_flowvi"));
        EventLogger.putParams("deo_call_clickvi", eventLogger, StringDecoder.decode("b_typesu"), "chor_uidan", videoUid);
        eventLogger.putParam(ListJoiner.putStringParam("em_idit", eventLogger, videoId, "ssionIdse"), VideoUtils.sessionId);
        EventLogger.sendDefault(eventLogger, false, 3);
        // requireActivity throws when the fragment is detached, so this relies on the click
        // arriving while the fragment is attached.
        CallHelper.startNetCall(fragment.requireActivity(), fragment.videoUid, null, EventScene.PriteFen, null, null);
        clickedView.postDelayed(new ReenableClickRunnable(clickedView), 600L);
    }
}
