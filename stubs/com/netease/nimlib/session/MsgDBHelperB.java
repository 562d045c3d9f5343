// Stand-in for com.netease.nimlib.session.MsgDBHelperB of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

public class MsgDBHelperB {

    /**
     * Orders two messages of a history query by time, in the query's direction: towards newer
     * messages the oldest comes first, towards older ones the newest.
     */
    public static int d1(QueryDirectionEnum direction, IMMessage iMMessage, IMMessage iMMessage2) {
        int byTime = Long.compare(iMMessage.getTime(), iMMessage2.getTime());
        return direction == QueryDirectionEnum.QUERY_NEW ? byTime : -byTime;
    }
}
