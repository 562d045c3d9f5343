// Stand-in for com.netease.nimlib.chatroom.request.RoomRequestTask of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the task that sends one chat room request: it keeps the room (or receiver), the request and its priority,
// and gives the request to the session manager that sends it.
package com.netease.nimlib.chatroom.request;

public class RoomRequestTask extends com.netease.nimlib.biz.task.RequestTask {

    private final String roomId;
    private final SendMessageRequest request;
    private final Object priority;

    public RoomRequestTask(String receiverOrRoomId, SendMessageRequest request, Object object) {
        super(request, object);
        this.roomId = receiverOrRoomId;
        this.request = request;
        this.priority = object;
    }

    @Override
    public Object getRequest() {
        return request;
    }
}
