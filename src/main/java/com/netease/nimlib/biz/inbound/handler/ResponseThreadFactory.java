/*
 * Supplies threads for the delayed cleanup executors in SendResponseHandler, leaving construction
 * and naming to newResponseThread.
 */
package com.netease.nimlib.biz.inbound.handler;

import java.util.concurrent.ThreadFactory;

/**
 * 用于处理服务端响应 线程工厂
 * */
public final class ResponseThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable runnable) {
        return SendResponseHandler.newResponseThread(runnable);
    }
}
