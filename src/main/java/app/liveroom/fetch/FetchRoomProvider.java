/*
 * Holds a singleton INSTANCE and a static getter that builds a LiveRoomApi through
 * ApiServiceFactory.create2 with both flags true.
 */
package app.liveroom.fetch;

import app.net9.ApiServiceFactory;

import live.room.api.LiveRoomApi;

public final class FetchRoomProvider {
    public static final FetchRoomProvider INSTANCE = new FetchRoomProvider();

    public static LiveRoomApi getDetailFetcher() {
        return ApiServiceFactory.create2(LiveRoomApi.class, true, true);
    }
}
