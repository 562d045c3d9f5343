/*
 * Reports the outcome of one wall-picture load started by UserWallAdapter. On success with a
 * non-empty uid and picture URL, it records the picture as loaded in the adapter's shared request
 * map and posts an ImageLoadRecord on the event bus. On failure it logs uid, URL and error
 * message, and sends a wall-view event when both ids are present.
 */
package app.dordario;

import com.bumptech.glide.load.engine.GlideException;

import app.bus.EventBus;
import app.callbacks.ImageDiscardingListener;
import app.config13.Logger2;
import app.event4.ImageLoadRecord;
import app.event6.EventReporter;
import app.image3.ImageLoader;
import app.strings.StringDecoder;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import com.bumptech.glide.load.DataSource;

public final class ImageLoadCallback implements ImageLoader.LoadCallback {
    public final String uid;
    public final String picUrl;
    public final UserWallAdapter adapter;
    public final String gameId;
    public final UserInfo userInfo;

    public ImageLoadCallback(String uid, String picUrl, UserWallAdapter adapter, String gameId, UserInfo userInfo) {
        this.uid = uid;
        this.picUrl = picUrl;
        this.adapter = adapter;
        this.gameId = gameId;
        this.userInfo = userInfo;
    }

    @Override
    public final void onResource(DataSource source) {
        String uidVal = uid;
        // Empty uid or URL means no usable record, so neither the map nor the bus is touched.
        if (uidVal == null || uidVal.length() == 0) {
            return;
        }

        String picUrlVal = picUrl;
        if (picUrlVal == null || picUrlVal.length() == 0) {
            return;
        }

        String uid = this.uid;
        String picUrl = this.picUrl;
        String gameId = this.gameId;
        UserInfo userInfo = this.userInfo;
        // userInfo is dereferenced without a check, so the callback must be built with a non-null
        // UserInfo.
        long reqId = userInfo.getReqId();
        String liveId = userInfo.getLiveId();

        // Passing true updates the entry that the bind stored with false, provided the two
        // LiveRoomInfo2 keys compare equal.
        UserWallAdapter.putTagCache(uid, picUrl, gameId, liveId, reqId, true);

        EventBus eventBus = EventBus.instance;
        String uid2 = this.uid;
        String picUrl2 = this.picUrl;

        String temp = "mega".substring(0, 2);
        // The scan type is assembled from two halves of the same literal, swapped.
        String scanType = "mega".substring(2, 4).concat(temp);

        long reqId2 = userInfo.getReqId();
        EventBus.post(new ImageLoadRecord(uid2, picUrl2, scanType, reqId2));
    }

    @Override
    public final void onError(GlideException error) {
        String lg = Logger2.logTag;
        String tag = UserWallAdapter.LOG_TAG;

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("adImageWallFail uid:lo"));

        String uid = this.uid;
        ImageDiscardingListener.appendResolved(sb, uid, "pic:, ");

        String picUrl = this.picUrl;
        ImageDiscardingListener.appendResolved(sb, picUrl, "error:, ");

        String errorMsg = error != null ? error.getMessage() : null;
        // A null error message is appended as the text "null".
        sb.append(errorMsg).append(StringDecoder.decode(", "));

        Logger2.logInfo(tag, sb.toString());

        // The log line is written for every failure, but the event only when uid and URL are both
        // non-empty.
        if (uid != null && uid.length() != 0 && picUrl != null && picUrl.length() != 0) {
            String eventName = StringDecoder.decode("c load failpi");
            EventReporter.sendWallViewEvent(eventName, this.uid, this.picUrl, null, null, null, null, null, null, null, null, null, 16376);
        }
    }
}
