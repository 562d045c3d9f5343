// Stand-in for com.netease.nimlib.biz.request.msg.LastMessageRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request.msg;

import android.util.Pair;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import java.util.List;

public class LastMessageRequest {

    public LastMessageRequest(List<Pair<SessionTypeEnum, String>> targets) {
    }
}
