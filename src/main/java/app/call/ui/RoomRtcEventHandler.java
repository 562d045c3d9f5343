/*
 * Receives engine callbacks for a music player room controller and reacts to three of them; every
 * other callback has an empty body. Two reactions are posted through the controller's handler as
 * runnables instead of running inside the callback. The third copies the controller's live pusher
 * into its mixing pusher and logs the result. The controller is set once and is shared by every
 * callback.
 */
package app.call.ui;

import app.callbacks.ActionRunnable;
import app.config13.Logger2;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import logging.RotatedLog;
import app.rtc.AgoraEventListener;
import text.RotatedText;

public final class RoomRtcEventHandler implements AgoraEventListener {

    /**
     * The controller the three active callbacks act on; it receives posted work and the pusher
     * update.
     */
    public final RoomMusicPlayerController room;

    public RoomRtcEventHandler(RoomMusicPlayerController room) {
        this.room = room;
    }

    @Override
    public void onStartupDone() {}

    @Override
    public void onEngineReady() {}

    @Override
    public void onError(int errorCode) {}

    @Override
    public void onJoinSuccess(int channel, int uid, int elapsed) {}

    @Override
    public void onRemoteJoin(int uid, int elapsed) {}

    @Override
    public void onRemoteOffline(int uid) {}

    @Override
    public void onAudioDeviceReady() {}

    @Override
    public void onFirstFrame2() {
        // The log tag and message are made by splitting literals at fixed points and swapping the
        // parts.
        String s = "s-RoomMusicPlayerControllerxh".substring(0, 27);
        String tag = "s-RoomMusicPlayerControllerxh".substring(27, 29).concat(s);
        RotatedLog.log("LeaveChannelon", 12, 14, "LeaveChannelon".substring(0, 12), tag);
        RoomMusicPlayerController room = this.room;
        // Defers the reaction to the controller's handler as an ActionRunnable built with the room
        // and the code 8.
        room.handler.post(new ActionRunnable(room, 8));
    }

    @Override
    public void onLeaveChannel2() {}

    @Override
    public void onNetworkQuality(int uid, int quality) {}

    @Override
    public void onRemoteVideoSize(int uid, int height) {}

    @Override
    public void onRtcWarning() {}

    @Override
    public void onPublishStart() {}

    @Override
    public void onStreamPublishFailed(String url, int error, int code) {}

    @Override
    public void onEngineStopped() {}

    @Override
    public void onStreamPublished(int i, int i2, int i3, int i4) {}

    @Override
    public void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState) {}

    @Override
    public void onVideoPublishStateChanged(Constants.VideoSourceType source, String channel, int oldState, int newState, int elapseSinceLastState) {}

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {}

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {}

    @Override
    public void onVideoSizeChanged(int uid, int sourceType, int width, int height) {}

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {}

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {}

    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {}

    @Override
    public void onLocalVideoStateChanged(int localVideoState, int error) {}

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {}

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {}

    @Override
    public void onFacePositionChanged(int imageWidth, int imageHeight, IRtcEngineEventHandler.AgoraFacePositionInfo[] facePositions) {}

    @Override
    public void onNetworkTypeChanged(int i) {}

    @Override
    public void onUserVideoState(int uid, int state) {}

    @Override
    public void onTokenExpired() {}

    @Override
    public void onChannelMediaRelayStateChanged(int i, int i2) {}

    @Override
    public void onRemoteAudioState(int uid, int state, int reason) {}

    @Override
    public void onConnectionStateChanged(int i, int i2) {}

    @Override
    public void onRoleChanged(int oldRole, int newRole) {}

    @Override
    public void onStreamMessage(String s, int uid, int i) {
        RoomMusicPlayerController room = this.room;
        // Copies the controller's current live pusher into its mixing pusher; the log below reads
        // back the value now held.
        room.setMixingPusher(room.getLivePusher());
        String s1 = "s-RoomMusicPlayerControllerxh".substring(0, 27);
        String tag = "s-RoomMusicPlayerControllerxh".substring(27, 29).concat(s1);
        StringBuilder builder = new StringBuilder();
        // The message prefix comes from splitting the literal at 30, and the pusher's string form
        // is appended after it.
        RotatedText.append("JoinChannelSuccess mAgoraPush=on", 30, 32, "JoinChannelSuccess mAgoraPush=on".substring(0, 30),
                builder);
        Logger2.d(tag, builder.append(room.getMixingPusher()).toString());
    }

    @Override
    public void onAudioDeviceChanged(int deviceType) {}

    @Override
    public void onAudioMixingStateChanged(int state, int reason) {
        RoomMusicPlayerController room = this.room;
        // The mixing state and reason are handed to a MusicPlayerRunnable, in the argument order
        // reason, room, state, and posted on the controller's handler.
        room.handler.post(new MusicPlayerRunnable(reason, room, state));
    }
}
