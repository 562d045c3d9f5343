package jalsazo.camvideo.live.lib_commons.model;

import app.user2.IntimacyRelationInfo2;
import app.user2.SimpleUserInfo;

import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfoKt;

/**
 * Converters from server user models to the local UserInfo.
 */
public final class UserInfoKt {

    public static final String TABLE_USER_INFO = "user_info";

    /**
     * Numeric uid and levels are stored as strings, so uid 123 becomes "123".
     */
    public static final UserInfo toLocalModel(SimpleUserInfo simpleUserInfo) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(String.valueOf(simpleUserInfo.getUid()));
        userInfo.setNickName(simpleUserInfo.getNickname());
        userInfo.setUtype(simpleUserInfo.getUtype());
        userInfo.setAvatarUrl(simpleUserInfo.getAvatarUrl());
        userInfo.setSpecieLevel(String.valueOf(simpleUserInfo.getSpecieLevel()));
        userInfo.setCashLevel(String.valueOf(simpleUserInfo.getCashLevel()));
        userInfo.setUserStatus(simpleUserInfo.getUserStatus());
        userInfo.setSpecFollowStatus(simpleUserInfo.getSpecFollowStatus());
        userInfo.setStatus(simpleUserInfo.getStatus());
        userInfo.setTrader(simpleUserInfo.isTrader());
        userInfo.setMsgGroup(simpleUserInfo.getMsgGroup());
        userInfo.setCountryIcon(simpleUserInfo.getCouIcon());
        // A missing intimacy relation stays null instead of failing conversion.
        IntimacyRelationInfo2 intimacyRelationInfo = simpleUserInfo.getIntimacyRelationInfo();
        userInfo.setIntimacyRelationInfo(intimacyRelationInfo != null ? IntimacyRelationInfoKt.toLocalModel(intimacyRelationInfo) : null);
        return userInfo;
    }
}
