/*
 * Empty type with no fields beyond the stability constant.
 */
package jalsazo.camvideo.live.lib_commons.model;

public final class CustomSeatMsgEvent
{
  public static final int $stable = 0;
}
