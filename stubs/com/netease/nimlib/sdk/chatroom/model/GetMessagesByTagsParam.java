// Stand-in for com.netease.nimlib.sdk.chatroom.model.GetMessagesByTagsParam of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import java.util.List;

public class GetMessagesByTagsParam {

    public Long getFromTime() {
        return null;
    }

    public Integer getLimit() {
        return null;
    }

    public Boolean getReverse() {
        return null;
    }

    public List<String> getTags() {
        return null;
    }

    public Long getToTime() {
        return null;
    }

    public List<MsgTypeEnum> getTypes() {
        return null;
    }
}
