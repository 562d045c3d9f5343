/*
 * Runnable that places a remote user's video into one of a VideoCallManager's two containers. It
 * reads the manager's containers, context, localViewLarge flag and local canvas, picks the
 * container not holding the local preview, replaces its children with a new TextureView and binds
 * that view to the remote uid through the engine. The new canvas is stored on the manager as
 * remoteCanvas, the field RemoteViewResetter later clears.
 */
package app.interview.audio;

import app.config13.Logger2;
import app.flags.BooleanAppender;
import codec.StringDecoder;

import android.content.Context;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;

public final class RemoteViewAttacher implements Runnable {

    public final int remoteUid;
    public final VideoCallManager manager;

    public RemoteViewAttacher(VideoCallManager manager, int i) {
        this.manager = manager;
        this.remoteUid = i;
    }

    @Override
    public final void run() {
        VideoCallManager videoCallManager = this.manager;
        ViewGroup viewGroup = videoCallManager.localViewContainer;
        String TAG = VideoCallManager.tag;
        // All three must be set; otherwise run only logs the remote uid and returns, leaving every
        // view untouched.
        if (viewGroup == null || videoCallManager.remoteViewContainer == null || videoCallManager.context == null) {
            String str = Logger2.logTag;
            Logger2.logError(TAG, "se".concat("tupRemoteVideo ignored,mRemoteUserId=") + this.remoteUid);
            return;
        }
        ViewGroup temp;
        // The first choice of container depends on localViewLarge. If the local canvas view is
        // already in that container, line 157 switches to the other one.
        if (videoCallManager.localViewLarge) {
            temp = videoCallManager.remoteViewContainer;
        } else {
            temp = viewGroup;
            viewGroup = videoCallManager.remoteViewContainer;
        }

        // The remote view goes into whichever container does not already show the local preview.
        int localViewBound;
        VideoCanvas gatedVideoCanvas = videoCallManager.localCanvas;
        View getRemoveView;
        if (gatedVideoCanvas == null) {
            getRemoveView = null;
        } else {
            getRemoveView = gatedVideoCanvas.view;
        }
        // Example: with localViewLarge true the remote container is tried first; if the local
        // canvas view sits in it, indexOfChild returns 0 or more and the local container is used
        // instead. With no local canvas, indexOfChild(null) gives -1 and the first choice stands.
        localViewBound = temp.indexOfChild(getRemoveView);
        if (localViewBound > -1) {
            temp = viewGroup;
        }
        Context context = videoCallManager.context;
        TextureView textureViewRemote__s = null;
        if (context == null) {
            textureViewRemote__s = null;
        } else {
            textureViewRemote__s = new TextureView(videoCallManager.context);
        }
        if (textureViewRemote__s != null) {
            // Clearing the container drops any earlier remote TextureView before the new one is
            // added.
            temp.removeAllViews();
            temp.addView(textureViewRemote__s);
            VideoCanvas remoteCanvas = videoCallManager.remoteCanvas = new VideoCanvas(textureViewRemote__s, 1, this.remoteUid);

            RtcEngine rtcEngine = videoCallManager.engine;

            Integer setupRemoteVideo;
            if (rtcEngine == null) {
                setupRemoteVideo = null;
            } else {
                // A missing engine logs null here, and the new canvas stays stored on the manager
                // either way.
                setupRemoteVideo = rtcEngine.setupRemoteVideo(remoteCanvas);
            }
            String str2 = Logger2.logTag;
            BooleanAppender.append(new StringBuilder().append(StringDecoder.decode("tupRemoteVideo=se")).append(setupRemoteVideo).append(StringDecoder.decode("RemoteUserId=,m")).append(this.remoteUid).append(StringDecoder.decode("parent=, ")).append(temp).append(StringDecoder.decode("isLocalViewLarge=, ")), videoCallManager.localViewLarge, TAG);
        }
    }
}
