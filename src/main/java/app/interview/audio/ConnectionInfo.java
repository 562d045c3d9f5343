/*
 * Mutable holder of call settings, with public fields set directly by callers and read through the
 * CallViewConfig getters. Several getters read a field under another name: getNickname returns
 * token, getChannelName returns localUserId, getToken returns channelId, getRotation returns
 * frameRate, getFrameRate returns localViewLarge and getBitrate returns remoteUid. Set each field
 * by the getter that consumes it.
 */
package app.interview.audio;

import app.flags.StringAppender;
import codec.StringDecoder;
import common.NumberAppender;
import format.TextAppender;
import video.call.CallViewConfig;

import android.view.ViewGroup;

public final class ConnectionInfo implements CallViewConfig {

    public String token;
    public String channelId;
    public String localUserId;
    /**
     * localUid is read only by getUid; remoteUid is read by getBitrate and by toString.
     */
    public int localUid;
    public int remoteUid;
    public int localViewLarge;
    public boolean isMirrored;
    public ViewGroup localView;
    public ViewGroup remoteView;
    public int frameRate;

    public int width;

    public int height;

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append(StringDecoder.decode("ppId : mA"));
        TextAppender.appendText(append, this.token, " mToken :  ,");
        TextAppender.appendText(append, this.channelId, " mChannelId :  ,");
        TextAppender.appendText(append, this.localUserId, " mLocalUserId :  ,");
        NumberAppender.appendInt(append, this.localViewLarge, " mLocalViewLarge :  ,");
        StringAppender.appendBoolean(append, this.isMirrored, " mVideoDimensions :  ,");
        NumberAppender.appendInt(append, this.frameRate, " mFrameFPS :  ,");
        NumberAppender.appendInt(append, this.width, " mUploadBitrate :  ,");
        NumberAppender.appendInt(append, this.height, " mDownloadBitrate :  ,");
        append.append(this.remoteUid);
        return append.toString();
    }

    @Override
    public final String getNickname() {
        return this.token;
    }

    @Override
    public final String getChannelName() {
        return this.localUserId;
    }

    @Override
    public final int getUid() {
        return this.localUid;
    }

    @Override
    public final String getToken() {
        return this.channelId;
    }

    @Override
    public final int getRotation() {
        return this.frameRate;
    }

    @Override
    public final boolean isMirrored() {
        return this.isMirrored;
    }

    @Override
    public final int getFrameRate() {
        return this.localViewLarge;
    }

    @Override
    public final int getBitrate() {
        return this.remoteUid;
    }

    @Override
    public final int getVideoWidth() {
        return this.width;
    }

    @Override
    public final int getVideoHeight() {
        return this.height;
    }

    @Override
    public final ViewGroup getLocalView() {
        return this.localView;
    }

    @Override
    public final ViewGroup getRemoteView() {
        return this.remoteView;
    }
}
