/*
 * Declares host hooks for live rooms: viewer limit, stat parameters, room type, opening a room,
 * and starting or stopping a broadcast. The nested defaults class fills omitted arguments before
 * forwarding to the instance.
 */
package app.liveroom.audit;

import android.content.Context;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.LiveStatParamModel;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;

public interface LiveRoomHost {
    int getMaxViewers();

    LiveStatParamModel getStatParams();

    int getRoomType();

    void openLiveRoom(Context context, String roomId, Boolean fromFollowPage);

    void startLive(Context context, UserInfo userInfo, String title, int type, List<String> tags, int posterId, String posterUrl, GameInfo game, LiveAuditState liveAuditState);

    void stopLive();

    public static final class LiveRoomHostDefaults {
        /**
         * Forwards with fromFollowPage set to Boolean.FALSE.
         */
        public static void openLiveRoomDefault(LiveRoomHost liveRoomHost, Context context, String roomId) {
            liveRoomHost.openLiveRoom(context, roomId, Boolean.FALSE);
        }

        /**
         * Bits in defaultsMask select fixed values: 16 nulls tags, 32 sets posterId to 0, 64 nulls
         * posterUrl, 128 nulls game and 256 creates a new LiveAuditState. Context, user, title and
         * type always pass through unchanged. For example, mask 48 (16 + 32) starts the live with
         * null tags and poster id 0.
         */
        public static void startLiveDefault(LiveRoomHost liveRoomHost, Context context, UserInfo userInfo, String title, int type, List tags, int posterId, String posterUrl, GameInfo game, LiveAuditState liveAuditState, int defaultsMask) {
            if ((defaultsMask & 16) != 0) {
                tags = null;
            }
            List possibleList = tags;
            if ((defaultsMask & 32) != 0) {
                posterId = 0;
            }
            int resolvedPosterId = posterId;
            if ((defaultsMask & 64) != 0) {
                posterUrl = null;
            }
            String resolvedPosterUrl = posterUrl;
            if ((defaultsMask & 128) != 0) {
                game = null;
            }
            GameInfo resolvedGame = game;
            if ((defaultsMask & 256) != 0) {
                // A fresh audit state with all flags false and zero/null fields.
                liveAuditState = new LiveAuditState();
            }
            liveRoomHost.startLive(context, userInfo, title, type, possibleList, resolvedPosterId, resolvedPosterUrl, resolvedGame, liveAuditState);
        }
    }
}
