/*
 * Bridges user status events into the app: onStatusUpdated copies busy, online, status, play URL
 * and channel info into cached UserInfo entries whose uid appears in the update map. isOnline
 * defers to the update gate, and isBusy is true while a LiveRoomFragment has started or AppUtils
 * reports full access.
 */
package app.bridge4;

import app.follow5.UserRepository;
import app.live.anchorcover.LiveRoomFragment;
import app.social.UserStatusCallback;
import update.UpdateChecker;
import util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserStatus;

public final class UserStatusSync implements UserStatusCallback {
   @Override
   public final void onStatusUpdated(HashMap<String, UserStatus> statuses) {
      UserRepository repository = UserRepository.instance;
      repository.getClass();
      for (Map.Entry<String, UserInfo> entry : UserRepository.userCache.entrySet()) {
         UserStatus status = statuses.get(entry.getKey());
         // Cached users absent from the map keep their values, and uids in the map with no cached
         // entry are ignored.
         if (status != null) {
            entry.getValue().setBusy(status.isBusy());
            entry.getValue().setOnline(status.isOnline());
            entry.getValue().setUserStatus(status.getUserStatus());
            entry.getValue().setLivePlayUrl(status.getLivePlayUrl());
            entry.getValue().setLiveChannelInfo(status.getLiveChannelInfo());
         }
      }
   }

   @Override
   public final boolean isOnline() {
      return UpdateChecker.UpdateGate.shouldShowUpdate();
   }

   @Override
   public final boolean isBusy() {
      String tag = LiveRoomFragment.TAG;
      return LiveRoomFragment.started || AppUtils.hasFullAccess();
   }
}
