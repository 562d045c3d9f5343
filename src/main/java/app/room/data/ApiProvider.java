package app.room.data;

/**
 * API 访问提供者
 */
interface ApiProvider {
    /**
     * Returns the RoomApi used for room requests.
     */
    RoomApi getApi();
}
