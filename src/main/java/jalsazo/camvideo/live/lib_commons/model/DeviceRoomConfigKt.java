/*
 * Declares the device room config table name as a string constant.
 */
package jalsazo.camvideo.live.lib_commons.model;

public final class DeviceRoomConfigKt
{
  public static final String TABLE_DEVICE_ROOM_CONFIG = "device_room_config";
}
