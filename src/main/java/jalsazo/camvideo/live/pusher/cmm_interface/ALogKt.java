/*
 * Holds a shared default log tag constant, DEFAULT_TAG.
 */
package jalsazo.camvideo.live.pusher.cmm_interface;

public final class ALogKt
{
  public static final String DEFAULT_TAG = "dq-pusher";
  
  public ALogKt() {}
}
