/*
 * Receives the result of a message query by uuid and reports an analytics event built from the
 * first returned message: its session id, the action type, and two values read from its remote
 * extension. Exceptions and failures are ignored without reporting.
 */
package app.recent;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.analytics4.EventLogger;
import app.callreport.FromPageTracker;

import channel.CallChannelKeys;

import strings.StringDecoder;

import tracking.ParamChain;

import java.util.List;

/**
 * Callback that reports message click analytics after query completes.
 */
public final class MessageQueryCallback implements RequestCallback {
    public final int actionType;

    public MessageQueryCallback(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onException(Throwable exception) {
    }

    @Override
    public final void onFailed(int errorCode) {
    }

    @Override
    public final void onSuccess(Object result) {
        List messages = (List) result;
        // Nothing is reported for a null or empty result, or when the first message has no remote
        // extension.
        if (messages == null || messages.isEmpty() || ((IMMessage) messages.get(0)).getRemoteExtension() == null) {
            return;
        }

        String sessionId = ((IMMessage) messages.get(0)).getSessionId();
        Object tagObj = ((IMMessage) messages.get(0)).getRemoteExtension().get(CallChannelKeys.KeyTag.getKey());
        // Extension values that are not strings are passed on as null.
        String tag = tagObj instanceof String ? (String) tagObj : null;
        Object msgFromObj = ((IMMessage) messages.get(0)).getRemoteExtension().get(CallChannelKeys.KeyMsgFrom.getKey());
        String msgFrom = msgFromObj instanceof String ? (String) msgFromObj : null;

        EventLogger eventLogger = new EventLogger(StringDecoder.decode("ntact_list_clickco"));
        // The key returned here is the one the action type is stored under on the next line.
        String uidKey = ParamChain.putAndGetKey("rget_uidta", eventLogger, sessionId, "t0ex");
        int actionTypeInt = actionType;
        eventLogger.putParam(uidKey, String.valueOf(actionTypeInt));
        eventLogger.putParam(StringDecoder.decode("gta"), tag);
        eventLogger.putParam(StringDecoder.decode("g_fromms"), msgFrom);
        EventLogger.sendDefault(eventLogger, false, 3);
        // Only action type 1 also updates FromPageTracker, with msgFrom as its second argument.
        if (actionTypeInt == 1) {
            FromPageTracker.update(null, msgFrom, 1);
        }
    }
}
