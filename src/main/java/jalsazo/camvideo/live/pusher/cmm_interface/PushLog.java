/*
 * Process-wide logging facade: a singleton that forwards to the IPushLog set by setLog and drops
 * every message while none is set. Debug messages also need isDebug to be true, while info and
 * error messages always forward. All state is static, so every caller shares it.
 */
package jalsazo.camvideo.live.pusher.cmm_interface;

public final class PushLog
{
  private static boolean isDebug;
  private static IPushLog log;
  public static final PushLog INSTANCE;
  
  public final boolean isDebug()
  {
    return isDebug;
  }
  
  public final void setDebug(boolean debug) {
    isDebug = debug;
  }
  
  public final IPushLog getLog() {
    return log;
  }
  
  public final void setLog(IPushLog pushLog) {
    log = pushLog;
  }
  
  public final void d(String tag, String msg) {
    if (isDebug) {
      // Reads log into a local once, so a setLog(null) between the check and the call cannot cause
      // a NullPointerException.
      IPushLog pushLog = log;
      if (pushLog != null) {
        pushLog.d(tag, msg);
      }
    }
    
  }
  
  public final void i(String tag, String msg) {
    IPushLog pushLog = log;
    if (pushLog != null) {
      pushLog.i(tag, msg);
    }
    
  }
  
  public final void e(String tag, String msg) {
    IPushLog pushLog = log;
    if (pushLog != null) {
      pushLog.e(tag, msg);
    }
    
  }
  
  public final void e(String tag, String msg, Throwable tr) {
    IPushLog pushLog = log;
    if (pushLog != null) {
      // Appends the throwable's toString after a comma, so msg "fail" with an IOException gives
      // "fail,java.io.IOException..."; no stack trace is passed.
      pushLog.e(tag, msg + ',' + tr);
    }
    
  }
  
  private PushLog() {}
  
  static
  {
    PushLog instance = new PushLog();
    INSTANCE = instance;
  }
}
