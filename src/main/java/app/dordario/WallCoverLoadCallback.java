/*
 * Cover-load callback for one party wall card. On success it marks the room's cover as loaded in
 * PartyWallAdapter's static map and posts an ImageLoadRecord on the event bus. onError does
 * nothing, so the false flag stored before the load remains.
 */
package app.dordario;

import com.bumptech.glide.load.engine.GlideException;

import app.event4.ImageLoadRecord;
import app.bus.EventBus;
import app.image3.ImageLoader;
import com.bumptech.glide.load.DataSource;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType;

public final class WallCoverLoadCallback implements ImageLoader.LoadCallback {
    public final PartyWallAdapter adapter;
    public final UserInfo userInfo;
    public final String cover;
    public final String uid;

    public WallCoverLoadCallback(PartyWallAdapter adapter, String uid, String cover, UserInfo userInfo) {
        this.adapter = adapter;
        this.uid = uid;
        this.cover = cover;
        this.userInfo = userInfo;
    }

    @Override
    public void onError(GlideException glideException) {
    }

    @Override
    public void onResource(DataSource resourceResult) {
        String uidVal = this.uid;
        String coverVal = this.cover;
        UserInfo info = this.userInfo;

        long reqId = info.getReqId();
        String liveId = info.getLiveId();
        RoomModeType modeType = info.getRoomModeType();

        // Uses the same key fields as bindUserItem's call, read from userInfo at callback time.
        PartyWallAdapter.cacheRoomFlag(uidVal, coverVal, true, reqId, liveId, modeType);

        String uidCheck = this.uid;
        // These checks match cacheRoomFlag's, so the event is posted only when the flag was
        // actually recorded.
        if (uidCheck != null && uidCheck.length() != 0) {
            String coverCheck = this.cover;
            if (coverCheck != null && coverCheck.length() != 0) {
                // post an ImageLoadRecord event
                String cleanCover = this.cover;
                String cleanUid = this.uid;
                String typePart = "rtypa".substring(0, 3);
                // The type string is assembled by swapping two pieces of the literal.
                String combinedType = "rtypa".substring(3, 5) + typePart;

                long reqIdOut = info.getReqId();
                EventBus.post(new ImageLoadRecord(cleanUid, cleanCover, combinedType, reqIdOut));
            }
        }
    }
}
