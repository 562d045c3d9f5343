// Stand-in for com.netease.nimlib.sdk.msg.model.GetMessagesDynamicallyParam of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class GetMessagesDynamicallyParam {

    public Object getAnchor() {
        return null;
    }

    public CharSequence getAnchorClientId() {
        return null;
    }

    public long getAnchorServerId() {
        return 0;
    }

    public GetMessageDirectionEnum getDirection() {
        return null;
    }

    public long getFromTime() {
        return 0;
    }

    public int getLimit() {
        return 0;
    }

    public String getSessionId() {
        return null;
    }

    public SessionTypeEnum getSessionType() {
        return null;
    }

    public long getToTime() {
        return 0;
    }

    public boolean isValid() {
        return false;
    }
}
