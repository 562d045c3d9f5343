/*
 * Names the user info table and converts a network SimpleUserInfo into the local UserInfo model,
 * turning the uid and both levels into strings and converting the nested intimacy record.
 */
package jalsazo.camvideo.live.lib_commons.model;

import app.user2.IntimacyRelationInfo2;
import app.user2.SimpleUserInfo;

import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfoKt;

public final class UserInfoKt {

    public static final String TABLE_USER_INFO = "user_info";

    public static final UserInfo toLocalModel(SimpleUserInfo simpleUserInfo) {
        UserInfo userInfo = new UserInfo();
        // String.valueOf turns the uid into text, so a uid of 42 becomes "42"; the specie and cash
        // levels below are converted the same way.
        userInfo.setUid(String.valueOf(simpleUserInfo.getUid()));
        userInfo.setNickName(simpleUserInfo.getNickname());
        userInfo.setUtype(simpleUserInfo.getUtype());
        userInfo.setAvatarUrl(simpleUserInfo.getAvatar_url());
        userInfo.setSpecieLevel(String.valueOf(simpleUserInfo.getSpecie_level()));
        userInfo.setCashLevel(String.valueOf(simpleUserInfo.getCash_level()));
        userInfo.setUserStatus(simpleUserInfo.getUser_status());
        userInfo.setSpecFollowStatus(simpleUserInfo.getSpec_follow_status());
        userInfo.setStatus(simpleUserInfo.getStatus());
        userInfo.setTrader(simpleUserInfo.is_trader());
        userInfo.setMsgGroup(simpleUserInfo.getMsg_group());
        userInfo.setCountryIcon(simpleUserInfo.getCou_icon());
        IntimacyRelationInfo2 intimacyRelationInfo = simpleUserInfo.getIntimacy_relation_info();
        // The intimacy record is converted only when present; otherwise the local field is set to
        // null.
        userInfo.setIntimacyRelationInfo(intimacyRelationInfo != null ? IntimacyRelationInfoKt.toLocalModel(intimacyRelationInfo) : null);
        return userInfo;
    }
}
