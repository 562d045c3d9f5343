/*
 * Completion callback for one user's image wall picture load. On success it finds the timing entry
 * that ImageWallAdapter.convert stored in the static ageWallCache. It stamps the end time, the
 * loaded flag and whether the picture came from the network, then logs the duration and posts an
 * ImageLoadRecord on the EventBus. On failure it logs the error and sends an analytics event. The
 * lookup only finds an entry when the key built here matches, under LiveRoomInfo2's equality, the
 * key that convert stored.
 */
package app.dordario;

import com.bumptech.glide.load.engine.GlideException;

import java.util.HashMap;

import app.analytics4.EventLogger;
import app.flags.StringAppender;
import app.config13.Logger2;
import app.event4.ImageLoadRecord;
import app.flags.StringHelper;
import app.image3.ImageLoader;
import app.media2.LiveRoomInfo2;
import app.media2.PicLoadStatus;
import app.bus.EventBus;
import decode.StringDecoder;
import com.bumptech.glide.load.DataSource;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class ImageLoadCallback2 implements ImageLoader.LoadCallback {
    public final UserInfo info;
    public final String url;

    public ImageLoadCallback2(String str, UserInfo userInfo) {
        this.info = userInfo;
        this.url = str;
    }

    @Override
    public final void onResource(DataSource loadSource) {
        UserInfo info = this.info;
        // Reports only when the user has a uid and the url is non-empty, the same condition under
        // which convert stores a timing entry.
        if (info.getUid().length() > 0) {
            String str = this.url;
            if (str != null && str.length() > 0) {
                String uid = info.getUid();
                long reqId = info.getReqId();
                int callRebateMinute = info.getCallRebateMinute();
                // Rebuilds the cache key from the same user fields convert uses, with the
                // remaining fields fixed as they are there.
                LiveRoomInfo2 liveRoomInfo2 = new LiveRoomInfo2(uid, this.url, null, -1, null, callRebateMinute, reqId, StringDecoder.decode(""), jalsazo.camvideo.live.lib_commons.model.live.RoomModeType.MODE_NONE);
                HashMap<LiveRoomInfo2, PicLoadStatus> cache = ImageWallAdapter.ageWallCache;
                PicLoadStatus loadStatus = cache.get(liveRoomInfo2);
                // With no matching entry, no timing was recorded for this key, and nothing is
                // logged or posted.
                if (loadStatus != null) {
                    loadStatus.endTime = System.currentTimeMillis();
                    loadStatus.isLoaded = true;
                    // isFromNet is true only for DataSource.REMOTE, so disk and memory cache hits
                    // count as local loads.
                    loadStatus.isFromNet = loadSource == DataSource.REMOTE;
                    cache.put(liveRoomInfo2, loadStatus);
                    String tag = StringDecoder.decode("ageWallAdapterIm");
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecoder.decode("d loadImage isFromNet=en"));
                    StringHelper.appendFlag(builder, loadStatus.isFromNet, "oadingDuration= l");
                    // The duration is endTime minus the startTime set when convert created the
                    // status. For example, 1500 - 1200 gives 300 ms.
                    Logger2.d(tag, builder.append(loadStatus.endTime - loadStatus.startTime).append(StringDecoder.decode("icUrl= p")).append(str).toString());
                    EventBus.post(new ImageLoadRecord(info.getUid(), this.url, StringDecoder.decode("ageim"), loadStatus.endTime - loadStatus.startTime, loadSource == DataSource.REMOTE, info.getReqId()));
                }
            }
        }
    }

    @Override
    public final void onError(GlideException glideException) {
        String tag = StringDecoder.decode("ageWallAdapterIm");
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("adImageWallFail uid:lo"));
        UserProperties user = this.info;
        builder.append(user.getUid());
        builder.append(StringDecoder.decode("pic:, "));
        String str = this.url;
        StringAppender.appendWithSuffix(builder, str, "error:, ");
        // The message part is null when no exception was passed in.
        Logger2.i(tag, builder.append(glideException != null ? glideException.getMessage() : null).toString());
        // The failure event is sent only when both uid and url are non-empty, while the log line
        // above is written in every case.
        if (user.getUid().length() > 0 && str != null && str.length() > 0) {
            EventLogger logger = new EventLogger(StringDecoder.decode("c_wall_pic_failpi"));
            EventLogger.putPair(StringDecoder.decode("gms"), logger, glideException != null ? glideException.getMessage() : null, "c_urlpi", str);
            logger.putParam(StringDecoder.decode("rget_uidta"), user.getUid());
            EventLogger.sendDefault(logger, false, 3);
        }
    }
}
