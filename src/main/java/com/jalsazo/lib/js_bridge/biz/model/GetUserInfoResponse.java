/*
 * Wraps a user-info result map as a command response.
 */
package com.jalsazo.lib.js_bridge.biz.model;

import java.util.Map;

public final class GetUserInfoResponse extends BaseCommandResponse {

    private final Map<String, Object> data;

    public GetUserInfoResponse(Map<String, ? extends Object> map) {
        // Unchecked cast; the caller's map is kept by reference, not copied.
        this.data = (Map<String, Object>) map;
    }

    public final Map<String, Object> getData() {
        return this.data;
    }
}
