/*
 * Callback contract that mirrors Agora RTC engine events: join and leave, errors, network quality,
 * remote user state, stream messages, publishing and statistics. Several methods pass the SDK's
 * own IRtcEngineEventHandler types straight through, so implementers depend directly on the
 * io.agora.rtc2 classes.
 */
package app.rtc;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

public interface AgoraEventListener {

    void onStartupDone();

    void onJoinSuccess(int uid, int eventResId, int streamId);

    void onError(int errorCode);

    void onNetworkQuality(int uid, int txQuality);

    void onAudioDeviceChanged(int firstStreamId);

    void onEngineReady();

    /**
     * The remote audio and remote video stats callbacks, and the local video and RTC stats
     * callbacks, each receive an IRtcEngineEventHandler object from the SDK.
     */
    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats remoteAudioStats);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats);

    void onFirstFrame2();

    void onRemoteVideoSize(int uid, int streamLevel);

    void onAudioDeviceReady();

    void onLeaveChannel2();

    void onRemoteJoin(int streamId, int errorCode);

    void onRemoteOffline(int streamId);

    void onStreamMessage(String message, int sentTs, int rcvdTs);

    void onVideoSizeChanged(int uid, int width, int height, int rotation);

    void onRtcStats(IRtcEngineEventHandler.RtcStats rtcStats);

    void onEngineStopped();

    void onRtcWarning();

    void onTokenExpired();

    void onRemoteAudioState(int uid, int state, int reason);

    void onUserVideoState(int uid, int state);

    void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats localVideoStats);

    void onPublishStart();

    void onStreamPublished(int uid, int state, int reason, int elapsed);

    /**
     * Receives face positions as an SDK array of AgoraFacePositionInfo next to two ints.
     */
    void onFacePositionChanged(int streamId, int eventType, IRtcEngineEventHandler.AgoraFacePositionInfo[] facePositions);

    void onStreamPublishFailed(String code, int sequence, int retryCount);

    void onRoleChanged(int oldRole, int newRole);

    void onAudioMixingStateChanged(int state, int errorCode);

    void onAudioPublishStateChanged(String ssrc, int sourceState, int streamState, int intervalMs);

    /**
     * Receives the per-speaker volume array together with the total volume as an int.
     */
    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    void onChannelMediaRelayStateChanged(int state, int code);

    void onConnectionStateChanged(int state, int reason);

    void onLocalVideoStateChanged(int state, int error);

    void onNetworkTypeChanged(int type);

    void onUserMuteAudio(int streamId, boolean muted);

    void onUserMuteVideo(int streamId, boolean muted);

    /**
     * This is the only callback here that takes an SDK enum, Constants.VideoSourceType, naming
     * which source changed its publish state.
     */
    void onVideoPublishStateChanged(Constants.VideoSourceType source, String channel, int state, int error, int elapsed);
}
