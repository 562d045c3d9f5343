/*
 * Runtime-retained annotation that also holds the live pusher's integer error codes. The same
 * values are repeated in Companion, reached through COMPANION, so both paths give the same
 * numbers. Most codes run from 5000 to 5007, plus ERROR_OTHERS at 10000 and ERR_NOT_INIT_ENGINE at
 * -7.
 */
package jalsazo.camvideo.live.pusher.cmm_interface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public abstract @interface LiveErrorCode
{
  public static final int ERROR_NONE = 5000;
  public static final int ERROR_INVALID_TOKEN = 5001;
  public static final int ERROR_ON_CONNECTION_LOST = 5002;
  public static final int ERROR_INIT_ENGINE = 5003;
  public static final int ERROR_OTHERS = 10000;
  /**
   * The only negative code, equal to ResultCode.STATUS_NOT_INIT.
   */
  public static final int ERR_NOT_INIT_ENGINE = -7;
  public static final int ERR_RECORDING_ERROR = 5004;
  public static final int ERR_START_CAMERA = 5005;
  public static final int ERR_JOIN_CHANNEL_REJECTED = 5006;
  public static final int ERR_LEAVE_CHANNEL_REJECTED = 5007;
  public static final Companion COMPANION = Companion.INSTANCE;
  
  /**
   * Each constant here has to match its twin above by hand, since nothing ties them together.
   */
  public static final class Companion
  {
    public static final int ERROR_NONE = 5000;
    public static final int ERROR_INVALID_TOKEN = 5001;
    public static final int ERROR_ON_CONNECTION_LOST = 5002;
    public static final int ERROR_INIT_ENGINE = 5003;
    public static final int ERROR_OTHERS = 10000;
    public static final int ERR_NOT_INIT_ENGINE = -7;
    public static final int ERR_RECORDING_ERROR = 5004;
    public static final int ERR_START_CAMERA = 5005;
    public static final int ERR_JOIN_CHANNEL_REJECTED = 5006;
    public static final int ERR_LEAVE_CHANNEL_REJECTED = 5007;
    static final Companion INSTANCE = new Companion();
    
    private Companion() {}
  }
}
