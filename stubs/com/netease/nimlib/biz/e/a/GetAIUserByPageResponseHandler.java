// Stand-in for com.netease.nimlib.biz.e.a.GetAIUserByPageResponseHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The reply to an AI-user page request. Plain: no AI service runs here, so it lists no users.
package com.netease.nimlib.biz.e.a;

import com.netease.nimlib.biz.e.BizPacket;

import java.util.ArrayList;

public class GetAIUserByPageResponseHandler extends BizPacket {
    private final ArrayList users = new ArrayList();

    /** The AI users of the page: none. */
    public ArrayList getUsers() {
        return users;
    }
}
