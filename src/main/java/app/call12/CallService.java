/*
 * Contract for a call service: starting a call, joining a channel by name, token and uid, reading
 * the call state and channel name, and two suspending fetches.
 */
package app.call12;

import app.call10.CallKey;

import app.callreport.CallStatusReporter;

import app.config11.HangupReason;

import app.config11.CallScene;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public interface CallService {

    void onCallEvent(CallKey callKey);

    void startCall(CallStatusReporter.CallAction action, int waitSeconds, String channelId,
      HangupReason reason, String targetUid,
      CallScene callScene);

    int getCallState();

    String getChannelName();

    /**
     * Takes a Continuation as its last parameter, which is the compiled form of a Kotlin suspend
     * function; the Object result may be the suspended marker instead of a value.
     */
    Object fetchUserInfo(UserInfo userInfo,
                         Continuation<? super Unit> continuation);

    void joinChannel(String channelName, String token, int uid,
      HangupReason reason, String source,
      Integer num, CallExtraInfo callExtraInfo);

    Serializable fetchSignature(
                                                    String key,
                                                    Continuation continuation);
}
