/*
 * When the mask switch changes, sends an action with the new checked state to the
 * VideoCallFragment. It then logs one analytics event with the current uid, the call's user id and
 * channel, the current mask level and the checked flag.
 */
package app.call.component;

import app.analytics4.EventLogger;

import android.widget.CompoundButton;

import app.user3.UserManager;

import app.finish.CallState;

import textcodec.StringDecoder;

public final class MaskCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final VideoCallFragment owner;

    public MaskCheckListener(VideoCallFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        String group = StringDecoder.decode("deovi");
        String name = StringDecoder.decode("owMasksh");
        // Boxed so that it can be passed as the action payload.
        Boolean checked = isChecked;

        VideoCallFragment owner = this.owner;
        owner.sendAction(group, name, checked);

        // One event is built per toggle, and every parameter key comes from StringDecoder.
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("lling_mask_clickca"));

        String uidKey = StringDecoder.decode("dui");
        UserManager.instance.getClass();
        eventLogger.putParam(uidKey, UserManager.getUid());

        String userIdKey = StringDecoder.decode("rgetIdta");
        CallState callState = owner.getCallState();
        // A missing call state sends null for both the user parameter and the channel parameter.
        eventLogger.putParam(userIdKey, callState != null ? callState.userId : null);

        // maskLevel's value is treated as a Number and sent as its int in string form; for
        // example, 2 becomes "2".
        eventLogger.putParam(StringDecoder.decode("lero"), String.valueOf(((Number) owner.maskLevel.getValue()).intValue()));

        String channelKey = StringDecoder.decode("at_idch");
        CallState callState2 = owner.getCallState();
        eventLogger.putParam(channelKey, callState2 != null ? callState2.channelName : null);

        eventLogger.putParam(StringDecoder.decode("Showis"), String.valueOf(isChecked));

        EventLogger.sendDefault(eventLogger, false, 3);
    }
}
