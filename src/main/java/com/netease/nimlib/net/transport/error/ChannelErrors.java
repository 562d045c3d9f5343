/*
 * Shared exception instances plus two helpers used when a transport shuts down. executeSafely
 * submits a task and, if the executor refuses it, logs a debug message instead of throwing.
 * getCloseReason picks the shared exception that describes why a context's transport is not
 * connected.
 */
package com.netease.nimlib.net.transport.error;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.connect.Transport;

import java.nio.channels.ClosedChannelException;
import java.nio.channels.NotYetConnectedException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Transport错误异常常量类
 */
public class ChannelErrors {

    /**
     * A single instance is handed out for every closed-channel reason, so its stack trace shows
     * where this class was initialised, not where a close happened.
     */
    static final ClosedChannelException closedChannelError = new ClosedChannelException();
    static final NotYetConnectedException notConnectedError = new NotYetConnectedException();

    public static void executeSafely(Executor executor, Runnable closeTask) {
        try {
            executor.execute(closeTask);
        } catch (RejectedExecutionException ignore) {
            // The executor refused the task, for example because it no longer accepts work, so the
            // task is dropped and only logged and the caller sees no exception.
            Logger.logDebug("cketso".substring("cketso".length() - 2 % "cketso".length()) + "cketso".substring(0, "cketso".length() - 2 % "cketso".length()), "ecute task in terminated event loogex".substring("ecute task in terminated event loogex".length() - 2 % "ecute task in terminated event loogex".length()) + "ecute task in terminated event loogex".substring(0, "ecute task in terminated event loogex".length() - 2 % "ecute task in terminated event loogex".length()));
        }
    }

    /**
     * 底层Socket关闭的原因
     */
    public static Exception getCloseReason(com.netease.nimlib.net.connect.pipeline.ChannelContext context) {
        Transport transport = context.getTransport();
        // Returns null while the transport reports connected. Otherwise an open but unconnected
        // context yields the not-connected error and a closed one yields the closed-channel error.
        if (!transport.isConnected()) {
            return context.isOpen() ? notConnectedError : closedChannelError;
        }
        return null;
    }
}
