/*
 * Performs one of several UI or room-state tasks chosen by an integer, casting two untyped
 * arguments to the types that branch needs. Kind 4 copies music data from an update into the
 * current room info. Kind 5 sets a drawable on a title view. Any kind other than 3, 4 and 5 loads
 * a URL in a bridge's web view and logs it under the bridge's channel name. The fields are final,
 * so a task repeats the same action each time it runs.
 */
package app.dispatch;

import android.graphics.drawable.Drawable;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.live.anchorcover.LiveRoomController;
import app.live.config.ChannelJsBridge;
import app.config13.Logger2;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import jalsazo.camvideo.live.live.view.GameWonFloatAnimView;
import app.live.ui2.LiveParamModel;
import textutil.StringJoin;

/**
 * Runs one of several small tasks on its two arguments, selected by {@link #kind}.
 */
public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Object arg;
    public final Object arg2;

    public TaskRunner2(int kind, Object arg, Object arg2) {
        this.kind = kind;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                SVGAVideoEntity entity = (SVGAVideoEntity) arg;
                SVGAImageView.b2((SVGAImageView) arg2, entity);
                return;
            }
            case 4: {
                LiveRoomInfo update = (LiveRoomInfo) arg;
                LiveRoomController controller = (LiveRoomController) arg2;
                // Each null check along the chain of update, room holder and room info ends the
                // task quietly, so a missing piece leaves the stored room info untouched.
                if (update != null) {
                    LiveParamModel roomData = controller.roomHolder;
                    if (roomData != null) {
                        LiveRoomInfo roomInfo = roomData.getRoomInfo();
                        if (roomInfo != null) {
                            roomInfo.copyMusicFrom(update);
                        }
                    }
                }
                return;
            }
            case 5: {
                GameWonFloatAnimView view = (GameWonFloatAnimView) arg;
                Drawable drawable = (Drawable) arg2;
                // The drawable goes in the right-hand slot and the other three slots are cleared.
                // setCompoundDrawables uses the drawable's existing bounds, so the caller must set
                // them for it to show.
                view.getBinding().titleView.setCompoundDrawables(null, null, drawable, null);
                return;
            }
            default: {
                ChannelJsBridge bridge = (ChannelJsBridge) arg;
                String url = (String) arg2;
                // Loading is started before logging, so the log entry follows the load request
                // even if the URL is empty or invalid.
                bridge.webView.loadUrl(url);
                String defaultTag = Logger2.DEFAULT_TAG;
                String logMessage = StringJoin.join("wa", "lletUpdate\uff1astr=", new StringBuilder(), url);
                Logger2.logDebug(bridge.channelName, logMessage);
                return;
            }
        }
    }
}
