package com.netease.nimlib.biz.dispatch.ai;

import org.junit.Test;

import com.netease.nimlib.biz.e.BizPacket;

/** The reply to an agent stream call: a successful one is handled like a failed one, without a result. */
public class AgentStreamCallResponseHandlerTest {

    @Test
    public void aSuccessfulReplyIsHandled() {
        new AgentStreamCallResponseHandler().handle(new BizPacket());
    }
}
