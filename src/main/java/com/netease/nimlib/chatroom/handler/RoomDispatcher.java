/*
 * Builds the chat-room dispatcher by giving BaseDispatcher a new RoomHandlerRegistry plus the
 * caller's executor and callback.
 */
package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.biz.handler.BaseDispatcher;
import com.netease.nimlib.biz.handler.DispatcherCallback;
import com.netease.nimlib.thread.TaskExecutor;

public class RoomDispatcher extends BaseDispatcher {

    public RoomDispatcher(TaskExecutor executor, DispatcherCallback callback) {
        super(new RoomHandlerRegistry(), executor, callback);
    }
}
