package app.room.data;

/**
 * API 提供者接口
 */
public interface RoomApiProvider extends ApiProvider {
}
