/*
 * Abstract base for requests that carry a route id and a payload object, both fixed at
 * construction, while subclasses supply type, command and body.
 */
package com.netease.nimlib.biz.ack;

import com.netease.nimlib.biz.request.BaseRequest;

/**
 * 透传请求基类
 */
public abstract class SessionRouteRequest extends BaseRequest {
    private final long routeId;
    private final Object payload;

    public SessionRouteRequest(long routeId, Object payload) {
        this.routeId = routeId;
        this.payload = payload;
    }

    public long getRouteId() {
        return routeId;
    }

    /**
     * Returns the payload exactly as it was given to the constructor, with no type check.
     */
    public Object getPayload2() {
        return payload;
    }
}
