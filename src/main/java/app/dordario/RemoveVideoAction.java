/*
 * Receives the two callbacks from the report flow opened by a remove tap. Each callback logs an
 * event built from the video through the adapter's logger factory, and then sets the adapter's
 * isVisibleToUser to true. onEnter logs one action value. onExit logs a different action together
 * with the video's item id.
 */
package app.dordario;

import app.analytics4.EventLogger;
import app.core4.StateListener;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;
import strings.StringDecoder;

public final class RemoveVideoAction implements StateListener {
    public final VideoWallAdapter presenter;
    public final RecoVideoEntity video;

    public RemoveVideoAction(VideoWallAdapter presenter, RecoVideoEntity video) {
        this.presenter = presenter;
        this.video = video;
    }

    @Override
    public final void onEnter() {
        EventLogger logger = VideoWallAdapter.createLogger(this.video);
        // Key and value are stored rotated; move the last two characters to the front
        String rawKey = "b_actionsu";
        String keyTail = rawKey.substring(0, 8);
        String key = rawKey.substring(8, 10).concat(keyTail);
        String rawValue = "portre";
        String valueTail = rawValue.substring(0, 4);
        logger.putParam(key, rawValue.substring(4, 6).concat(valueTail));
        EventLogger.sendDefault(logger, false, 3);
        // Both callbacks set this flag to true, so the adapter ends up marked visible whichever
        // callback runs.
        this.presenter.isVisibleToUser = true;
    }

    @Override
    public final void onExit() {
        RecoVideoEntity video = this.video;
        EventLogger logger = VideoWallAdapter.createLogger(video);
        // Only this callback adds the item id, alongside an action value that differs from the one
        // onEnter logs.
        logger.putParam(StringDecoder.decode("em_idit"), video.getItemId());
        logger.putParam(StringDecoder.decode("b_actionsu"), StringDecoder.decode("ockbl"));
        EventLogger.sendDefault(logger, false, 3);
        this.presenter.isVisibleToUser = true;
    }
}
