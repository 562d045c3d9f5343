/*
 * Holds only a private zero constant, BASE_NONE, that nothing outside can reach.
 */
package jalsazo.camvideo.live.pusher.cmm_interface;

public final class LiveStateKt
{
  private static final int BASE_NONE = 0;
}
