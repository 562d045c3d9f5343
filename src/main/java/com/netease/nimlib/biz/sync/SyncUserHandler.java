/*
 * Applies user-side sync and notify packets, chosen by packet type: user settings (7), special
 * tags and black list (8), user records (13 and 115), friend add, update and remove (103, 105,
 * 110) and user info (109); any other type is ignored. The sync paths write to UserDBHelper,
 * UserInfoCache or Settings2 and store the response's time tag in Settings2, while the friend
 * paths only touch UserInfoCache. Black list changes and user record changes are also announced
 * through EventNotifier.
 */
package com.netease.nimlib.biz.sync;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.UserSetting;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.response.setting.UserRecordResponse;
import com.netease.nimlib.biz.response.setting.UserSettingSyncResponse;
import com.netease.nimlib.biz.response.user.FriendAddNotify;
import com.netease.nimlib.biz.response.user.FriendRemoveNotify;
import com.netease.nimlib.biz.response.user.FriendUpdateNotify;
import com.netease.nimlib.biz.response.user.SpecialTagSyncResponse;
import com.netease.nimlib.biz.response.user.UserInfoSyncResponse;
import com.netease.nimlib.biz.response.user.UserRecordSyncResponse;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.session.MessageCache;
import com.netease.nimlib.session.SessionUserCache;
import com.netease.nimlib.user.UserDBHelper;
import com.netease.nimlib.user.UserInfo;
import com.netease.nimlib.user.UserInfoCache;
import com.netease.nimlib.user.UserRecord;
import com.netease.nimlib.user.UserSpecialTag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SyncUserHandler extends ResponseHandler {
    private void syncSessionSetting(SpecialTagSyncResponse response) {
        List<PushPacket> tags = response.getTags();
        ArrayList<UserSpecialTag> arrayList = new ArrayList<>(tags.size());
        Iterator<PushPacket> it = tags.iterator();
        while (it.hasNext()) {
            arrayList.add(UserSpecialTag.parse(it.next()));
        }
        if (!arrayList.isEmpty()) {
            ArrayList<String> addedList = new ArrayList<>();
            ArrayList<String> removedList = new ArrayList<>();
            // The black list is read before the tags are saved, so it holds the state the incoming
            // tags are compared against.
            ArrayList<String> blackList = UserDBHelper.getBlackList();
            StringBuilder builder = new StringBuilder();
            // 35 - 2 = 33, so the log text is the last two characters of the 35-character literal
            // followed by its first 33.
            int splitIndex = 35 - (2 % 35);
            builder.append("SyncMuteAndBlackList blackList = on".substring(splitIndex, 35));
            builder.append("SyncMuteAndBlackList blackList = on".substring(0, splitIndex));
            NimLog.logSync(builder.toString() + blackList);
            // Only tags whose black-list flag differs from the stored list count: with [a] stored,
            // tags a=false and b=true give removed [a] and added [b], and a tag b=false is
            // ignored.
            for (UserSpecialTag tag : arrayList) {
                boolean contains = blackList.contains(tag.getAccount());
                boolean inBlackList = tag.isInBlackList();
                if (inBlackList != contains) {
                    if (inBlackList) {
                        addedList.add(tag.getAccount());
                    } else {
                        removedList.add(tag.getAccount());
                    }
                }
            }
            UserDBHelper.saveUserSpecialTags(arrayList);
            // Listeners hear only about real changes; an unchanged list sends no event.
            if (!addedList.isEmpty() || !removedList.isEmpty()) {
                EventNotifier.notifyBlackListChanged(new BlackListChangedNotify(addedList, removedList));
            }
        }
        // Stored even when the response holds no tags.
        Settings2.setSpecialTagTimeTag(response.getTimeTag());
    }

    private void syncOfflineUserRecord(UserInfoSyncResponse response) {
        if (response.getUserInfo() != null) {
            UserInfoCache.saveUserInfo(UserInfo.parse(response.getUserInfo()));
            // The message and session caches reload only after the new info is saved.
            SdkContext.onUserInfoSynced();
            MessageCache.getInstance().reload();
            SessionUserCache.getInstance().reload();
        }
        // The time tag advances whether or not user info was present.
        Settings2.setUserInfoTimeTag(response.getTimeTag());
    }

    private void syncFriendAdd(FriendAddNotify notify) {
        UserInfoCache.addFriend(notify.getAccount(), notify.getValue());
    }

    private void syncFriendUpdate(FriendUpdateNotify notify) {
        UserInfoCache.updateFriend(notify.getAccount(), notify.getValue());
    }

    private void syncFriendRemove(FriendRemoveNotify notify) {
        // A removal without an account is dropped rather than passed to the cache.
        if (notify.getAccount() == null) {
            return;
        }
        UserInfoCache.removeFriend(notify.getAccount());
    }

    private void syncUserRecord(UserRecordSyncResponse response) {
        if (response.getRecord() != null) {
            UserRecord record = UserRecord.parse(response.getRecord());
            // The value is saved to Settings2 before listeners are told, so a listener reading
            // Settings2 sees the new value.
            Settings2.setUserRecord(record.getValue());
            EventNotifier.notifyUserRecordChanged(record.getValue());
        }
        Settings2.setUserRecordTimeTag(response.getTimeTag());
    }

    /**
     * Same steps as syncUserRecord, for the type 13 response class.
     */
    private void syncUserRecordUpdate(UserRecordResponse response) {
        if (response.getRecord() != null) {
            UserRecord record = UserRecord.parse(response.getRecord());
            Settings2.setUserRecord(record.getValue());
            EventNotifier.notifyUserRecordChanged(record.getValue());
        }
        Settings2.setUserRecordTimeTag(response.getTimeTag());
    }

    private void syncUserSetting(UserSettingSyncResponse response) {
        // The time tag is stored before the setting check, so it advances even when the setting is
        // not saved.
        Settings2.setUserSettingTimeTag(response.getTimeTag());
        UserSetting setting = response.getSetting();
        // A default setting is not stored before any setting has been synced
        if (Settings2.getUserSettingSyncTime() != 0 || !setting.isDefault()) {
            // Marked as changed before saving, so the saved copy carries the flag.
            setting.setChanged(true);
            Settings2.saveUserSetting(setting);
        }
    }

    @Override // com.netease.nimlib.biz.handler.ResponseHandler
    public void handle(BizPacket bizPacket) {
        byte type = bizPacket.getType();
        if (type == 7) {
            syncUserSetting((UserSettingSyncResponse) bizPacket);
            return;
        }
        if (type == 8) {
            syncSessionSetting((SpecialTagSyncResponse) bizPacket);
            return;
        }
        if (type == 13) {
            syncUserRecordUpdate((UserRecordResponse) bizPacket);
            return;
        }
        if (type == 103) {
            syncFriendAdd((FriendAddNotify) bizPacket);
            return;
        }
        if (type == 105) {
            syncFriendUpdate((FriendUpdateNotify) bizPacket);
            return;
        }
        if (type == 115) {
            syncUserRecord((UserRecordSyncResponse) bizPacket);
        } else if (type == 109) {
            syncOfflineUserRecord((UserInfoSyncResponse) bizPacket);
        } else {
            if (type != 110) {
                return;
            }
            syncFriendRemove((FriendRemoveNotify) bizPacket);
        }
    }
}
