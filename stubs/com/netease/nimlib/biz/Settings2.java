// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.Settings2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import android.content.SharedPreferences;
import com.netease.nimlib.qchat.model.QChatPushSettings;
import java.io.Serializable;

public class Settings2 {
    private static String broadcastIds;
    private static long lastBroadcastId;
    private static Object loginServerInfo;
    private static long loginTime;
    private static boolean mixPushEnabled;
    private static long msgDeleteSelfTime;
    private static long msgReceiptTime;
    private static boolean pushed;
    private static long robotTimeTag;
    private static long robotTimestamp;
    private static long sessionMsgDeleteTime;
    private static Object specialTagTimeTag;
    private static Object stickTopSessionSyncTime;
    private static long stickTopSyncTime;
    private static long syncTime;
    private static Object userInfoTimeTag;
    private static Object userRecord;
    private static Object userRecordTimeTag;
    private static Object userSettingTimeTag;
    private static long roamTimeTag;
    // The no-disturb and QChat push settings: the defaults until the app changes them.
    private static NoDisturbConfigImpl noDisturbConfig;
    private static QChatPushSettings qChatPushSettings;
    private static Object teamListTimestamp;


    public static long getBlackAndMuteListTimeTag() {
        return 0;
    }

    public static String getBroadcastIds() {
        return broadcastIds;
    }

    public static long getDeleteMsgSelfTimeTag() {
        return msgDeleteSelfTime;
    }

    public static long getDontPushConfigTimeTag() {
        return 0;
    }

    public static long getFriendInfoTimeTag() {
        return 0;
    }

    public static long getFriendListTimeTag() {
        return 0;
    }

    public static long getLastBroadcastId() {
        return lastBroadcastId;
    }

    public static long getLastBroadcastMsgId() {
        return 0;
    }

    public static LoginRecord getLoginRecord() {
        return null;
    }

    public static long getMySuperTeamMemberListTimeTag() {
        return 0;
    }

    public static long getMyTeamMemberListTimeTag() {
        return 0;
    }

    public static NoDisturbConfigImpl getNoDisturbConfig() {
        synchronized (Settings2.class) {
            if (noDisturbConfig == null) {
                noDisturbConfig = new NoDisturbConfigImpl();
            }
            return noDisturbConfig;
        }
    }

    public static long getNoDisturbConfigTimeTag() {
        return 0;
    }

    public static long getP2pSessionMsgReadTimeTag() {
        return 0;
    }

    public static long getP2pTeamModifyMessageTimeTag() {
        return 0;
    }

    public static SharedPreferences getPreferences() {
        android.content.Context context = com.netease.nimlib.SdkContext.getContext();
        return context == null ? null : context.getSharedPreferences("nim_settings", android.content.Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs() {
        return getPreferences();
    }

    public static QChatPushSettings getQChatPushSettings() {
        synchronized (Settings2.class) {
            if (qChatPushSettings == null) {
                qChatPushSettings = new QChatPushSettings();
            }
            return qChatPushSettings;
        }
    }

    public static long getRevokeMsgTimeTag() {
        return 0;
    }

    public static long getRoamingMsgTimeTag() {
        return roamTimeTag;
    }

    public static long getRobotListTimeTag() {
        return 0;
    }

    public static long getRobotTimeTag() {
        return robotTimeTag;
    }

    public static long getSessionAckListTimeTag() {
        return 0;
    }

    public static long getSessionHistoryMsgDeleteTimeTag() {
        return sessionMsgDeleteTime;
    }

    public static String getSettingTag() {
        return null;
    }

    public static long getStickTopSessionTimeTag() {
        return stickTopSessionSyncTime instanceof Number ? ((Number) stickTopSessionSyncTime).longValue() : 0L;
    }

    public static long getStickTopSyncTime() {
        return stickTopSyncTime;
    }

    public static long getSuperTeamInfoTimeTag() {
        return 0;
    }

    public static long getSuperTeamMemberTime(Object id) {
        return 0;
    }

    public static long getSuperTeamModifyMessageTimeTag() {
        return 0;
    }

    public static long getSuperTeamRoamingMsgTimeTag() {
        return 0;
    }

    public static long getSuperTeamRevokeMsgTimeTag() {
        return 0;
    }

    public static long getSuperTeamSessionAckListTimeTag() {
        return 0;
    }

    public static com.netease.nimlib.ipc.parcel.SyncTimestamps getSyncTimestamps() {
        return null;
    }

    public static long getTeamInfoTimeTag() {
        return teamListTimestamp instanceof Number ? ((Number) teamListTimestamp).longValue() : 0L;
    }

    public static long getTeamMemberTime(Object id) {
        return 0;
    }

    public static long getUserInfoTimeTag() {
        return userInfoTimeTag instanceof Number ? ((Number) userInfoTimeTag).longValue() : 0L;
    }

    public static int getUserSettingSyncTime() {
        return 0;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isLocalEnabled() {
        return false;
    }

    public static boolean isPushEnabled() {
        return mixPushEnabled;
    }

    public static void saveTimestamp(long timeTag) {
    }

    public static void saveUserSetting(UserSetting setting) {
    }

    public static void setBroadcastIds(String string) {
        broadcastIds = string;
    }

    public static void setLastBroadcastId(long lastId) {
        lastBroadcastId = lastId;
    }

    public static void setLoginServerInfo(Object string) {
        loginServerInfo = string;
    }

    public static void setLoginTime(long longValue) {
        loginTime = longValue;
    }

    public static void setMixPushEnabled(boolean bValue) {
        mixPushEnabled = bValue;
    }

    public static void setMsgDeleteSelfTime(long timestamp) {
        msgDeleteSelfTime = timestamp;
    }

    public static void setMsgReceiptTime(long timestamp) {
        msgReceiptTime = timestamp;
    }

    public static void setPushed(boolean bValue) {
        pushed = bValue;
    }

    public static void setRobotTimeTag(long maxTimeTag) {
        robotTimeTag = maxTimeTag;
    }

    public static void setRobotTimestamp(long timestamp) {
        robotTimestamp = timestamp;
    }

    public static void setSessionMsgDeleteTime(long time) {
        sessionMsgDeleteTime = time;
    }

    public static void setSpecialTagTimeTag(Object timeTag) {
        specialTagTimeTag = timeTag;
    }

    public static void setStickTopSessionSyncTime(Object syncTime) {
        stickTopSessionSyncTime = syncTime;
    }

    public static void setStickTopSyncTime(long timestamp) {
        stickTopSyncTime = timestamp;
    }

    public static void setSyncTime(long serverTime) {
        syncTime = serverTime;
    }

    public static void setUserInfoTimeTag(Object timeTag) {
        userInfoTimeTag = timeTag;
    }

    public static void setUserRecord(Object value) {
        userRecord = value;
    }

    public static void setUserRecordTimeTag(Object timeTag) {
        userRecordTimeTag = timeTag;
    }

    public static void setUserSettingTimeTag(Object timeTag) {
        userSettingTimeTag = timeTag;
    }

    public static void updateRoamTime(long time) {
    }

    public static void updateRoamTimeTag(long time) {
        roamTimeTag = time;
    }

    public static void updateServerTime(long t) {
    }

    public static void updateTeamListTimestamp(Object timestamp) {
        teamListTimestamp = timestamp;
    }

    public static void updateTeamSettings(String teamId, Object version) {
    }
}
