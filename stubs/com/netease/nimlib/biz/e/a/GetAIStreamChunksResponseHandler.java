// Stand-in for com.netease.nimlib.biz.e.a.GetAIStreamChunksResponseHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The reply to a stream-chunks request. Plain: no AI service runs here, so it carries no chunks.
package com.netease.nimlib.biz.e.a;

import com.netease.nimlib.biz.e.BizPacket;

import java.util.ArrayList;
import java.util.List;

public class GetAIStreamChunksResponseHandler extends BizPacket {
    private final List chunks = new ArrayList();

    /** The stream chunks in the reply: none. */
    public List getChunks() {
        return chunks;
    }
}
