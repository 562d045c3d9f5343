/*
 * Request task bound to one chat room id whose send goes through the room session manager for that
 * room rather than the default path. On failure it wraps the request's own packet with the result
 * code as a response frame and dispatches it through the session manager, so a failure reaches the
 * same dispatch as a server reply would.
 */
package com.netease.nimlib.chatroom;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.biz.task.SendPriority;
import com.netease.nimlib.push.packet.Packet;

/**
 * 聊天室请求任务，经房间连接发送
 */
public class RoomCallback extends RequestTask {
  protected final String roomId;

  public RoomCallback(String roomId, BaseRequest request) {
    this(roomId, request, SendPriority.DEFAULT);
  }

  public RoomCallback(String roomId, BaseRequest request, SendPriority priority) {
    super(request, priority);
    this.roomId = roomId;
  }

  @Override
  public final void onFailed(short resCode) {
    // The failed request's packet is reused as the header of the synthetic response, which is how
    // the dispatcher can match it to its request.
    Packet resPacket = ((BaseRequest) getRequest()).getPacket();

    BizPacket.Frame biz = BizPacket.Frame.wrap(resPacket, resCode);
    RoomSessionManager.getInstance().dispatch(biz);
  }

  public String getRoomId() {
    return roomId;
  }

  @Override
  public boolean send() {
    // prepareSend runs before the task is handed over, so the holder is prepared before the room
    // request is queued.
    RoomHolder.getInstance().prepareSend();
    RoomSessionManager.getInstance().handleRequest(this, roomId);
    // Returns true without looking at what handleRequest did with the task.
    return true;
  }

}
