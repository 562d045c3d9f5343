package app.call;

import jalsazo.camvideo.live.lib_commons.model.RouterParam;

/**
 * The query parameters a deep link may carry, each under its query key. IntimacyNavigator reads
 * them into a RouterInfo, and the web bridge lists them per route.
 */
public enum RouterParams implements RouterParam {
    UID("uid"),
    LiveId("live_id"),
    RoomType("room_type"),
    From("from"),
    Url("url");

    private final String value;

    RouterParams(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
