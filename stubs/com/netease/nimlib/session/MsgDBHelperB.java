// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.MsgDBHelperB of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

public class MsgDBHelperB {

    public static int d1(QueryDirectionEnum direction, IMMessage iMMessage, IMMessage iMMessage2) {
        return 0;
    }
}
