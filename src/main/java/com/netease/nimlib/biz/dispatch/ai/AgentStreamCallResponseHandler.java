package com.netease.nimlib.biz.dispatch.ai;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.a.GetAIUserByPageResponseHandler;

public class AgentStreamCallResponseHandler extends ResponseHandler {

  @Override
  public void handle(BizPacket packet) {
    // A failed response still notifies, with null as the result.
    if (!packet.isStatusOk()) {
      notifyResult(packet, null);
      return;
    }
    GetAIUserByPageResponseHandler handler = (GetAIUserByPageResponseHandler) packet;
    notifyResult(packet, handler.getUsers());
  }

}
