/*
 * Converts wire messages about private-room calls into the app's own model objects, and converts
 * one theme value back the other way. Each numeric enum code is switched to a named constant, and
 * any code without a case becomes that enum's first constant. toCallInfo is the widest converter:
 * it calls toUserInfo for the caller, callee and robot, calls toRoomInfo for the room, and builds
 * the status, price and specie parts inline. toRoomInfo in turn calls toThemeInfo, and
 * toRoomListResult applies toRoomInfo to every room in a page.
 */
package app.privateroom;

import app.draw.AppUtils;

import app.earn.UserInfoMapper;

import app.moment4.MomentMapper;

import com.jalsazo.lib.scommon.Page;

import notify.PrivateRoomList;
import notify.QuestionGroup;
import notify.WinerQuestion;
import notify.PrivateRoomCallAbilityStatus;
import notify.PrivateRoomAction;
import notify.PrivateRoomCallInfo2;
import notify.PrivateRoomCallRole;
import notify.PrivateRoomEndReason;
import notify.PrivateRoomPriceSetting2;
import notify.PrivateRoomInfo2;
import notify.PrivateRoomSpecieSetting2;
import notify.PrivateRoomStatus;
import notify.PrivateRoomStatusInfo2;
import notify.PrivateRoomUserInfo2;
import notify.PrivateRoomTheme;
import notify.PrivateRoomThemeInfo2;

import app.user2.PackageItem;
import app.user2.UserInfo2;

import app.domain.WinnerQuestion;
import app.domain.WinnerQuestionGroup;
import app.domain.PrivateRoomListRsp;
import app.domain.CallAbilityStatus;
import app.domain.ThemeType;

import app.paging.Page2;

import message.CollectionUtils;

import java.util.ArrayList;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomPriceSetting;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomSpecieSetting;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomStatusInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo;
import jalsazo.camvideo.live.data.model.user.UserInfo;

/**
 * Has only static methods and no fields, so each conversion depends only on its argument and the
 * calls can run in any order.
 */
public final class PrivateRoomMapper {
    /**
     * Copies every question of the group, in list order, into a WinnerQuestionGroup; nothing is
     * filtered or deduplicated, so a repeated msg_id stays repeated.
     */
    public static final WinnerQuestionGroup toSettingList(QuestionGroup questionGroup) {
        Iterable<WinerQuestion> questionCollection = (Iterable) questionGroup.getQuestion_list();
        // The capacity from CollectionUtils.sizeOrDefault only presizes the list; the loop below
        // decides what it holds.
        ArrayList<WinnerQuestion> destination = new ArrayList<>(CollectionUtils.sizeOrDefault(questionCollection));
        for (WinerQuestion it : questionCollection) {
            // Only the message id and the question text are carried over; any other field of the
            // wire question is dropped.
            destination.add(new WinnerQuestion(it.getMsg_id(), it.getQuestion()));
        }
        return new WinnerQuestionGroup(destination);
    }

    /**
     * Maps the theme code to a ThemeType and copies the theme's display strings unchanged, so a
     * null URL or name stays null in the result.
     */
    public static final PrivateRoomThemeInfo toThemeInfo(PrivateRoomThemeInfo2 privateRoomThemeInfo) {
        PrivateRoomTheme privateRoomTheme = privateRoomThemeInfo.getThemeType();
        int value = privateRoomTheme.getValue();
        ThemeType themeType;
        // Example: a theme code of 2 gives PRIVATE_ROOM_THEME_SHARE_FEELINGS, while a code of 7
        // matches no case and leaves themeType null for the fallback below.
        switch (value) {
            case 0:
                themeType = ThemeType.PRIVATE_ROOM_THEME_NONE;
                break;
            case 1:
                themeType = ThemeType.PRIVATE_ROOM_THEME_MAKE_FRIENDS;
                break;
            case 2:
                themeType = ThemeType.PRIVATE_ROOM_THEME_SHARE_FEELINGS;
                break;
            default:
                themeType = null;
                break;
        }
        // Unknown values fall back to the first constant
        ThemeType theme = themeType == null ? ThemeType.values()[0] : themeType;
        // The four strings are passed to the constructor in the order icon URL, name, title icon
        // URL, option icon URL, then the description, so the arguments must not be reordered.
        String themeIconUrl = privateRoomThemeInfo.getThemeIconUrl();
        String themeName = privateRoomThemeInfo.getThemeName();
        String titleIconUrl = privateRoomThemeInfo.getTitleIconUrl();
        String infoOptionIconUrl = privateRoomThemeInfo.getInfoOptionIconUrl();
        String themeDesc = privateRoomThemeInfo.getThemeDesc();
        return new PrivateRoomThemeInfo(theme, themeIconUrl, themeName, titleIconUrl, infoOptionIconUrl, themeDesc);
    }

    /**
     * Builds a full PrivateRoomCallInfo from the wire call. Numeric fields are copied directly,
     * the role, status, action and end reason are mapped through switches, and every nested part
     * that is null on the wire stays null here instead of being filled with defaults.
     */
    public static final PrivateRoomCallInfo toCallInfo(PrivateRoomCallInfo2 privateRoomCallInfo) {
        String roomCallId = privateRoomCallInfo.getRoom_call_id();
        long chatroomId = privateRoomCallInfo.getChatroom_id();
        long establishedAt = privateRoomCallInfo.getEstablished_at();
        String channel = privateRoomCallInfo.getChannel();
        String token = privateRoomCallInfo.getToken();
        PrivateRoomCallRole privateRoomCallRole = privateRoomCallInfo.getRole();
        // Example: role code 1 gives PRIVATE_ROOM_CALL_ROLE_CALLER and 2 gives the callee role; a
        // code of 3 falls back below.
        int roleValue = privateRoomCallRole.getValue();
        PrivateRoomCallRole role;
        switch (roleValue) {
            case 0:
                role = PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_NONE;
                break;
            case 1:
                role = PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_CALLER;
                break;
            case 2:
                role = PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_CALLEE;
                break;
            default:
                role = null;
                break;
        }
        // Unknown values fall back to the first constant
        PrivateRoomCallRole callRole = role == null ? PrivateRoomCallRole.values()[0] : role;
        long callerUid = privateRoomCallInfo.getCaller_uid();
        long calleeUid = privateRoomCallInfo.getCallee_uid();
        long robotUid = privateRoomCallInfo.getRobot_uid();
        PrivateRoomUserInfo2 callerInfo = privateRoomCallInfo.getCaller_info();
        PrivateRoomUserInfo caller = callerInfo != null ? toUserInfo(callerInfo) : null;
        PrivateRoomUserInfo2 calleeInfo = privateRoomCallInfo.getCallee_info();
        PrivateRoomUserInfo callee = calleeInfo != null ? toUserInfo(calleeInfo) : null;
        PrivateRoomUserInfo2 robotInfo = privateRoomCallInfo.getRobot_info();
        PrivateRoomUserInfo robot = robotInfo != null ? toUserInfo(robotInfo) : null;
        PrivateRoomInfo2 roomInfo = privateRoomCallInfo.getRoom_info();
        // The room goes through toRoomInfo, which also converts its user and theme.
        PrivateRoomInfo room = roomInfo != null ? toRoomInfo(roomInfo) : null;
        PrivateRoomStatusInfo2 statusIno = privateRoomCallInfo.getStatus_ino();
        PrivateRoomStatusInfo privateRoomStatusInfo;
        // The status block is built only when the wire status exists; without it the whole
        // PrivateRoomStatusInfo, with its status, action and end reason, is null.
        if (statusIno != null) {
            PrivateRoomStatus privateRoomStatus = statusIno.getStatus();
            int statusValue = privateRoomStatus.getValue();
            PrivateRoomStatus roomStatus;
            // Status codes are not contiguous: 0 to 5 for the call lifecycle, then 100 for end.
            // Any code such as 6 or 99 falls to the default and becomes the first PrivateRoomStatus
            // constant.
            switch (statusValue) {
                case 0:
                    roomStatus = PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE;
                    break;
                case 1:
                    roomStatus = PrivateRoomStatus.PRIVATE_ROOM_STATUS_INIT;
                    break;
                case 2:
                    roomStatus = PrivateRoomStatus.PRIVATE_ROOM_STATUS_RINGING;
                    break;
                case 3:
                    roomStatus = PrivateRoomStatus.PRIVATE_ROOM_STATUS_CONNECTING;
                    break;
                case 4:
                    roomStatus = PrivateRoomStatus.PRIVATE_ROOM_STATUS_ESTABLISHED;
                    break;
                case 5:
                    roomStatus = PrivateRoomStatus.PRIVATE_ROOM_STATUS_LEAVE;
                    break;
                case 100:
                    roomStatus = PrivateRoomStatus.PRIVATE_ROOM_STATUS_END;
                    break;
                default:
                    roomStatus = null;
                    break;
            }
            if (roomStatus == null) {
                roomStatus = PrivateRoomStatus.values()[0];
            }
            // The update time, timeout time and timeout length are copied as given, with no unit
            // conversion or check that the timeout lies after the update.
            long statusUpdateAt = statusIno.getStatus_update_at();
            long statusTimeoutAt = statusIno.getStatus_timeout_at();
            int statusTimeoutSec = statusIno.getStatus_timeout_sec();
            PrivateRoomAction privateRoomAction = statusIno.getAction();
            // Example: action code 22 gives PRIVATE_ROOM_ACTION_PAUSE, code 100 gives HANGUP, and
            // code 14, between the callee and active-call groups, falls back to the first
            // constant.
            int actionValue = privateRoomAction.getValue();
            PrivateRoomAction action;
            // Action codes are grouped in tens: 1 and 2 for the caller setting up, 11 to 13 for
            // the callee's response, 21 to 23 for an active call, and 100 for hangup. A new code
            // must get its own case here, or it is silently read as the first PrivateRoomAction constant.
            switch (actionValue) {
                case 0:
                    action = PrivateRoomAction.PRIVATE_ROOM_ACTION_NONE;
                    break;
                case 1:
                    action = PrivateRoomAction.PRIVATE_ROOM_ACTION_PREPARE;
                    break;
                case 2:
                    action = PrivateRoomAction.PRIVATE_ROOM_ACTION_CANCEL;
                    break;
                case 11:
                    action = PrivateRoomAction.PRIVATE_ROOM_ACTION_ANSWER;
                    break;
                case 12:
                    action = PrivateRoomAction.PRIVATE_ROOM_ACTION_REJECT;
                    break;
                case 13:
                    action = PrivateRoomAction.PRIVATE_ROOM_ACTION_MISS;
                    break;
                case 21:
                    action = PrivateRoomAction.PRIVATE_ROOM_ACTION_BEGIN;
                    break;
                case 22:
                    action = PrivateRoomAction.PRIVATE_ROOM_ACTION_PAUSE;
                    break;
                case 23:
                    action = PrivateRoomAction.PRIVATE_ROOM_ACTION_RESUME;
                    break;
                case 100:
                    action = PrivateRoomAction.PRIVATE_ROOM_ACTION_HANGUP;
                    break;
                default:
                    action = null;
                    break;
            }
            PrivateRoomAction roomAction = action == null ? PrivateRoomAction.values()[0] : action;
            PrivateRoomEndReason privateRoomEndReason = statusIno.getEnd_reason();
            // Example: end reason 133 gives PRIVATE_ROOM_END_REASON_SERVER_NOT_ENOUGH_COINS, 99
            // gives CLIENT_OTHER, and 112 matches no case and falls back.
            int endReasonValue = privateRoomEndReason.getValue();
            PrivateRoomEndReason reason;
            // End reasons are split by range: 1 to 7 and 99 are client-side, 101 to 111, 130 to
            // 133, 140 and 199 are server-side. Gaps such as 8 or 112 are unknown and map to the
            // first PrivateRoomEndReason constant, the same as 0.
            switch (endReasonValue) {
                case 0:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE;
                    break;
                case 1:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_CANCEL;
                    break;
                case 2:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_REJECT;
                    break;
                case 3:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_MISS;
                    break;
                case 4:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_HANGUP;
                    break;
                case 5:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_AGORA;
                    break;
                case 6:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_WAIT_TIMEOUT;
                    break;
                case 7:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_KILL_PROCESS;
                    break;
                case 99:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_OTHER;
                    break;
                case 101:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_BALANCE_NOT_ENOUGH;
                    break;
                case 102:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_INIT_TIMEOUT;
                    break;
                case 103:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_RINGING_TIMEOUT;
                    break;
                case 104:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_CONNECTING_TIMEOUT;
                    break;
                case 105:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_HEARTBEAT_TIMEOUT;
                    break;
                case 106:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_1V1_TIMEOUT;
                    break;
                case 107:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_NOT_IN_ROOM_NOT_1V1;
                    break;
                case 108:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_CALLER_HEARTBEAT_TIMEOUT;
                    break;
                case 109:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_CALLEE_HEARTBEAT_TIMEOUT;
                    break;
                case 110:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_CALLEE_BUSY;
                    break;
                case 111:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_RINGING_NOTIFY_LOST;
                    break;
                case 130:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_UNKNOWN_CHARGE_SOURCE;
                    break;
                case 131:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_BEGIN_CHARGE_FAIL;
                    break;
                case 132:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_MINUTE_CHARGE_FAIL;
                    break;
                case 133:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_NOT_ENOUGH_COINS;
                    break;
                case 140:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_HEARTBEAT_CHECK_ABNORMAL;
                    break;
                case 199:
                    reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_SERVER_OTHER;
                    break;
                default:
                    reason = null;
                    break;
            }
            PrivateRoomEndReason endReason = reason == null ? PrivateRoomEndReason.values()[0] : reason;
            // The constructor takes status, update time, timeout time, timeout seconds, action and
            // end reason in that order.
            privateRoomStatusInfo = new PrivateRoomStatusInfo(roomStatus, statusUpdateAt, statusTimeoutAt, statusTimeoutSec, roomAction, endReason);
        } else {
            privateRoomStatusInfo = null;
        }
        // The duration in seconds is copied unchanged.
        long durationSec = privateRoomCallInfo.getDuration_sec();
        PrivateRoomPriceSetting2 priceSetting = privateRoomCallInfo.getPrice_setting();
        PrivateRoomPriceSetting privateRoomPriceSetting;
        // The price setting is rebuilt from its base minute, base price and per-minute price, in
        // that constructor order, and stays null when absent.
        if (priceSetting != null) {
            int baseMinute = priceSetting.getBaseMinute();
            int basePrice = priceSetting.getBasePrice();
            int pricePerMin = priceSetting.getPricePerMin();
            privateRoomPriceSetting = new PrivateRoomPriceSetting(baseMinute, basePrice, pricePerMin);
        } else {
            privateRoomPriceSetting = null;
        }
        PrivateRoomSpecieSetting2 specieSetting = privateRoomCallInfo.getSpecie_setting();
        PrivateRoomSpecieSetting privateRoomSpecieSetting;
        // The specie setting carries only its per-minute value and also stays null when absent.
        if (specieSetting != null) {
            int speciePerMin = specieSetting.getSpeciePerMin();
            privateRoomSpecieSetting = new PrivateRoomSpecieSetting(speciePerMin);
        } else {
            privateRoomSpecieSetting = null;
        }
        // The link id and the timestamps after the specie setting stay at their defaults
        return new PrivateRoomCallInfo(establishedAt, roomCallId, chatroomId, channel, token, callRole, callerUid, calleeUid, robotUid, caller, callee, robot, room, privateRoomStatusInfo, durationSec, privateRoomPriceSetting,
                privateRoomSpecieSetting, "", 0L, 0L, 0L, 0L, 0L);
    }

    /**
     * Wraps the user and package item of a private-room user; each half is converted by its own
     * mapper only when present, so either or both can be null in the result.
     */
    public static final PrivateRoomUserInfo toUserInfo(PrivateRoomUserInfo2 privateUserInfo) {
        UserInfo2 userInfo2;
        PackageItem packageItem2;
        return new PrivateRoomUserInfo((userInfo2 = privateUserInfo.getUser_info()) != null ? UserInfoMapper.toUserInfo(userInfo2) : null,
                (packageItem2 = privateUserInfo.getPackage_item()) != null ? MomentMapper.toPackageItem(packageItem2) : null);
    }

    /**
     * Converts one room: uid and title are copied, the user goes through UserInfoMapper when
     * present, the call ability code is mapped to CallAbilityStatus, and the theme goes through
     * toThemeInfo when present.
     */
    public static final PrivateRoomInfo toRoomInfo(PrivateRoomInfo2 roomInfo) {
        long uid = roomInfo.getUid();
        UserInfo2 userInfo2 = roomInfo.getUser_info();
        UserInfo userInfo = userInfo2 != null ? UserInfoMapper.toUserInfo(userInfo2) : null;
        String title = roomInfo.getTitle();
        PrivateRoomCallAbilityStatus privateRoomCallAbilityStatus = roomInfo.getCall_ability_status();
        // Example: ability code 1 gives PRIVATE_ROOM_CALL_ABILITY_ON, 2 gives OFF, and any other
        // code but 0 falls back below.
        int value = privateRoomCallAbilityStatus.getValue();
        CallAbilityStatus abilityStatus;
        switch (value) {
            case 0:
                abilityStatus = CallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE;
                break;
            case 1:
                abilityStatus = CallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_ON;
                break;
            case 2:
                abilityStatus = CallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_OFF;
                break;
            default:
                abilityStatus = null;
                break;
        }
        // Unknown values fall back to the first constant
        CallAbilityStatus callAbilityStatus = abilityStatus == null ? CallAbilityStatus.values()[0] : abilityStatus;
        // A room with no theme keeps a null theme rather than a NONE theme.
        PrivateRoomThemeInfo2 useTheme = roomInfo.getUse_theme();
        PrivateRoomThemeInfo privateRoomThemeInfo = useTheme != null ? toThemeInfo(useTheme) : null;
        // positiveReviews is not in the wire message, so it stays at its default of 0, next to all
        // the explicit arguments.
        return new PrivateRoomInfo(uid, userInfo, title, 0L, callAbilityStatus, privateRoomThemeInfo);
    }

    /**
     * Turns a ThemeType back into the wire PrivateRoomTheme by its numeric value, the reverse of
     * the switch in toThemeInfo.
     */
    public static final PrivateRoomTheme toProtoTheme(ThemeType themeType) {
        // Example: MAKE_FRIENDS has value 1 and becomes PRIVATE_ROOM_THEME_MAKE_FRIENDS, so a
        // theme read by toThemeInfo and sent back through here keeps its code.
        int value = themeType.getValue();
        PrivateRoomTheme privateRoomTheme;
        switch (value) {
            case 0:
                privateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE;
                break;
            case 1:
                privateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_MAKE_FRIENDS;
                break;
            case 2:
                privateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_SHARE_FEELINGS;
                break;
            default:
                privateRoomTheme = null;
                break;
        }
        // Unknown values fall back to the first constant
        return privateRoomTheme == null ? PrivateRoomTheme.values()[0] : privateRoomTheme;
    }

    /**
     * Converts one page of rooms into a PrivateRoomListRsp that holds the page state and the
     * converted rooms.
     */
    public static final PrivateRoomListRsp toRoomListResult(PrivateRoomList privateRoomList) {
        Page page = privateRoomList.getPage();
        // A missing page gives a null page state, while the room list is still converted.
        Page2 pageState = page != null ? AppUtils.toPageState(page) : null;
        Iterable<PrivateRoomInfo2> roomInfoList = (Iterable) privateRoomList.getRoomInfoList();
        ArrayList<PrivateRoomInfo> destination = new ArrayList<>(CollectionUtils.sizeOrDefault(roomInfoList));
        // Each room goes through toRoomInfo in order, so the result keeps the wire order and size.
        for (PrivateRoomInfo2 it : roomInfoList) {
            destination.add(toRoomInfo(it));
        }
        return new PrivateRoomListRsp(pageState, destination);
    }
}
