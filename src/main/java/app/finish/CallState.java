/*
 * Mutable holder for one call's data: peer identity and profile text, channel and token strings,
 * media type and extra info, and runtime values such as start time, duration, retries, error code,
 * network level, and the connected, mute, speaker and video flags.
 */
package app.finish;

import app.media.labels.MediaTypeLabels;

import codec.StringEncryptor;

import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;

public final class CallState {
    public String userId;
    public MediaTypeLabels callType;
    public int errorCode;
    public String channelName;
    public CallExtraInfo extraInfo;
    public int durationSeconds;
    public boolean speakerOn;
    public int retryCount;
    public int networkLevel;
    public boolean videoEnabled;
    public String extra;
    public String nickname;
    public long startTime;
    public boolean connected;
    public String avatarUrl;
    public String token;
    public String remark;
    public boolean muted;
    /**
     * All seven string fields are set by decrypting the same empty literal; the numeric and
     * boolean fields keep the Java defaults 0 and false, and callType and extraInfo stay null.
     */
    public CallState() {
        channelName = StringEncryptor.decrypt("");
        userId = StringEncryptor.decrypt("");
        token = StringEncryptor.decrypt("");
        nickname = StringEncryptor.decrypt("");
        avatarUrl = StringEncryptor.decrypt("");
        remark = StringEncryptor.decrypt("");
        extra = StringEncryptor.decrypt("");
    }
}
