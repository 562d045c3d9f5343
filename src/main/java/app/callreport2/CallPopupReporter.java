/*
 * Sends one analytics event each time the call result callback fires. The event carries a value
 * chosen by the success flag, the current uid, the anchor uid from the fragment's model and the
 * fragment's lazily computed match id.
 */
package app.callreport2;

import app.analytics4.EventLogger;

import app.call3.CallResultCallback;
import app.user3.UserManager;


import jalsazo.camvideo.live.data.model.call.ShowMissedOutboundCallModel;

import textcodec.StringDecoder;

public final class CallPopupReporter implements CallResultCallback {
    public final MissedCallFragment collector;

    public CallPopupReporter(MissedCallFragment fragment) {
        this.collector = fragment;
    }

    @Override
    public final void onResult(boolean success) {
        String kind = StringDecoder.decode("llca");
        // The success flag selects which of two literals is decoded, so the event carries one of
        // two fixed values.
        String returned = StringDecoder.decode(success ? "1" : "0");
        UserManager.instance.getClass();
        String uid = UserManager.getUid();
        int defaultValue = MissedCallFragment.DEFAULT_VALUE;
        MissedCallFragment collector = this.collector;
        ShowMissedOutboundCallModel model = collector.getModel();
        String anchorUid = model != null ? model.getAnchorUid() : null;
        // With no model or no anchor uid, a decoded fallback is sent instead of null.
        if (anchorUid == null) {
            anchorUid = StringDecoder.decode("");
        }
        // matchIdLazy is evaluated here if it has not been computed already.
        String id = collector.matchIdLazy.getValue();

        EventLogger logger = new EventLogger(StringDecoder.decode("ss_call_popupmi"));
        // Each track call is given the same logger along with two keys and their two values.
        EventLogger.track("pety", logger, kind, "_call_successif", returned);
        EventLogger.track("ll_uidca", logger, uid, "_called_uidbe", anchorUid);
        logger.putParam(StringDecoder.decode("ll_match_idca"), id);

        EventLogger.sendDefault(logger, false, 3);
    }
}
