/*
 * Handles a tap on SmartMatchComponent's close image. It first locks the view against more taps
 * and reports an event through the component. It then builds a connect-page event from the
 * component's latest CallState (user id, match tag, call tag id, channel name) and the view
 * model's call duration. A ClickReenableRunnable posted 600 ms later unlocks the view.
 */
package app.call.ui2;

import android.view.View;
import android.widget.ImageView;

import app.call8.CallViewModel2;
import app.event6.EventReporter;
import app.finish.CallState;

import strings.StringDecoder;

import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;

public final class CloseClickListener implements View.OnClickListener {

    public final View view;
    public final SmartMatchComponent component;

    public CloseClickListener(ImageView view, SmartMatchComponent component) {
        this.view = view;
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        // Disabling clicks first stops a repeated tap from sending both events again within the
        // 600 ms window.
        this.view.setClickable(false);
        this.component.reportEvent(StringDecoder.decode("lal"), StringDecoder.decode("ngupha"), Boolean.TRUE);
        // getLastData is called again for each field. A missing link anywhere in the chain falls
        // back to a decoded default, so no field is null.
        CallState callState = this.component.getLastData();
        String userId;
        if (callState == null || (userId = callState.userId) == null) {
            userId = StringDecoder.decode("");
        }
        CallState callState2 = this.component.getLastData();
        CallExtraInfo extraInfo;
        String meetMatchTag;
        if (callState2 == null || (extraInfo = callState2.extraInfo) == null || (meetMatchTag = extraInfo.getMeetMatchTag()) == null) {
            meetMatchTag = StringDecoder.decode("");
        }
        CallViewModel2 viewModel = this.component.viewModel;
        // With no view model the duration becomes the text "null", because String.valueOf is given
        // a null Float reference.
        String callDuration = String.valueOf(viewModel != null ? Float.valueOf(viewModel.callDuration) : null);
        CallState callState3 = this.component.getLastData();
        CallExtraInfo extraInfo2;
        String callTagId;
        if (callState3 == null || (extraInfo2 = callState3.extraInfo) == null || (callTagId = extraInfo2.getCallTagId()) == null) {
            callTagId = StringDecoder.decode("");
        }
        CallState callState4 = this.component.getLastData();
        String channelName;
        if (callState4 == null || (channelName = callState4.channelName) == null) {
            channelName = StringDecoder.decode("");
        }

        EventReporter.sendConnectPageEvent(callDuration, meetMatchTag, StringDecoder.decode("osecl"), userId, callTagId, channelName);
        // The runnable gets the same view that was locked above, so exactly that view is made
        // clickable again.
        this.view.postDelayed(new ClickReenableRunnable(this.view), 600L);
    }
}
