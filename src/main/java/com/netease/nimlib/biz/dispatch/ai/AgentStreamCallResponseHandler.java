package com.netease.nimlib.biz.dispatch.ai;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;

public class AgentStreamCallResponseHandler extends ResponseHandler {

  @Override
  public void handle(BizPacket packet) {
    // A failed response still notifies, with null as the result.
    if (!packet.isStatusOk()) {
      notifyResult(packet, null);
      return;
    }
    // The reply carries no body: the stream's content comes in the stream call notifies.
    notifyResult(packet, null);
  }

}
