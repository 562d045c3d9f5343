/*
 * Int status constants: 0 for success, -1 for failure, -7 for not initialized and -17 for already
 * joined.
 */
package jalsazo.camvideo.live.pusher.cmm_interface;

public final class ResultCode
{
  public static final int STATUS_OK = 0;
  public static final int STATUS_FAILED = -1;
  public static final int STATUS_NOT_INIT = -7;
  public static final int STATUS_HAS_JOINED = -17;
  
  public static final ResultCode INSTANCE = new ResultCode();
  
  private ResultCode() {}
}
