// Stand-in for com.netease.nimlib.session.MessageQueryResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.ArrayList;

public class MessageQueryResult {

    public MessageQueryResult(boolean bValue, ArrayList<IMMessage> queryResults) {
    }
}
