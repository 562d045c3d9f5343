/*
 * Completes user-side requests when their acknowledgements arrive, picked by packet type (3, 5, 7,
 * 10, 13, 15). On success each path fetches the original request with getRequest and applies what
 * that request sent to UserInfoCache, Settings2 or the session cache; it then calls notifyResult
 * in every case, so the caller hears back even after a failure or a missing request. Only the user
 * list path returns data; the others report null.
 */
package com.netease.nimlib.biz.sync;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.UserSetting;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.d.m.ClientStatusRequest;
import com.netease.nimlib.biz.d.m.PacketWrapperRequest;
import com.netease.nimlib.biz.d.m.StringFlagNotifyRequest;
import com.netease.nimlib.biz.d.m.StringFlagRequest;
import com.netease.nimlib.biz.d.m.UpdateUserInfoRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.response.user.AckResponse;
import com.netease.nimlib.biz.response.user.SessionUpdateResponse;
import com.netease.nimlib.biz.response.user.UserInfoListResponse;
import com.netease.nimlib.biz.response.user.UserInfoUpdateResponse;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.session.SessionUserCache;
import com.netease.nimlib.user.UserInfo;
import com.netease.nimlib.user.UserInfoCache;
import com.netease.nimlib.user.UserInfoDBHelper;

import java.util.ArrayList;

public class SyncUserInfoHandler extends ResponseHandler {
    private void onUserInfoAck(AckResponse response) {
        // Success here means response code 200; the time tag and session update paths use
        // isStatusOk instead.
        if (response.getResponseCode() == 200) {
            StringFlagNotifyRequest stringFlagNotifyRequest = (StringFlagNotifyRequest) getRequest((BizPacket) response);
            // A missing original request skips the cache update but still notifies.
            if (stringFlagNotifyRequest != null) {
                UserInfoCache.updateFriend(stringFlagNotifyRequest.getName(), stringFlagNotifyRequest.isEnabled());
            }
        }
        notifyResult((BizPacket) response, (Object) null);
    }

    private void onSessionAck(AckResponse response) {
        if (response.getResponseCode() == 200) {
            ClientStatusRequest clientStatusRequest = (ClientStatusRequest) getRequest((BizPacket) response);
            if (clientStatusRequest != null) {
                UserSetting session = clientStatusRequest.getSession();
                // The session setting from the request is saved only after the server accepts it,
                // marked as changed.
                session.setChanged(true);
                Settings2.saveUserSetting(session);
            }
        }
        notifyResult((BizPacket) response, (Object) null);
    }

    @Override
    public void handle(BizPacket bizPacket) {
        byte type = bizPacket.getType();
        // Type 13 is tested first; types outside 15, 3, 5, 7 and 10 fall through without any
        // notifyResult call.
        if (type != 13) {
            if (type == 15) {
                onSessionUpdateAck((SessionUpdateResponse) bizPacket);
            } else if (type == 3) {
                onFriendListAck((AckResponse) bizPacket);
            } else if (type == 5) {
                onUserInfoAck((AckResponse) bizPacket);
            } else if (type == 7) {
                onUserListAck((UserInfoListResponse) bizPacket);
            } else if (type == 10) {
                onTimeTagAck((UserInfoUpdateResponse) bizPacket);
            }
        } else {
            onSessionAck((AckResponse) bizPacket);
        }
    }

    private void onFriendListAck(AckResponse response) {
        if (response.getResponseCode() == 200) {
            StringFlagRequest stringFlagRequest = (StringFlagRequest) getRequest((BizPacket) response);
            if (stringFlagRequest != null) {
                // Friend list acks add the friend, while user info acks (type 5) update one; both
                // take the name and flag from the request.
                UserInfoCache.addFriend(stringFlagRequest.getName(), stringFlagRequest.isEnabled());
            }
        }
        notifyResult((BizPacket) response, (Object) null);
    }

    private void onUserListAck(UserInfoListResponse response) {
        // On failure the list stays empty, so the caller gets an empty list, never null.
        ArrayList<UserInfo> arrayList = new ArrayList<>();
        if (response.getResponseCode() == 200) {
            for (PushPacket pushPacket : response.getUserInfos()) {
                arrayList.add(UserInfo.parse(pushPacket));
            }
        }
        if (arrayList.size() > 0) {
            UserInfoCache.saveUserInfoList(arrayList);
        }
        notifyResult((BizPacket) response, (Object) arrayList);
    }

    private void onTimeTagAck(UserInfoUpdateResponse response) {
        if (response.isStatusOk()) {
            UpdateUserInfoRequest updateUserInfoRequest = (UpdateUserInfoRequest) getRequest(response);
            if (updateUserInfoRequest != null) {
                UserInfoCache.updateUserInfo(updateUserInfoRequest.getInfo());
                // A zero or negative tag leaves the cached and stored tags alone: with tag 0 only
                // the user info is updated.
                if (response.getTimeTag() > 0) {
                    SessionUserCache.getInstance().updateTimeTag(response.getTimeTag());
                    // Both the session user cache and the database row for SdkContext.getAccount()
                    // get the same tag.
                    UserInfoDBHelper.updateTimeTag(SdkContext.getAccount(), response.getTimeTag());
                }
            }
        }
        notifyResult((BizPacket) response, (Object) null);
    }

    private void onSessionUpdateAck(SessionUpdateResponse response) {
        if (response.isStatusOk()) {
            PacketWrapperRequest packetWrapperRequest = (PacketWrapperRequest) getRequest(response);
            if (packetWrapperRequest != null) {
                // The response's time tag is stored before the request's packet is saved as the
                // new user record.
                Settings2.setUserRecordTimeTag(response.getTimeTag());
                UserInfoCache.saveUserRecord(packetWrapperRequest.getPacket2());
            }
        }
        notifyResult((BizPacket) response, (Object) null);
    }
}
