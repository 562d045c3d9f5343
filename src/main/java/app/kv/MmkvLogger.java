/*
 * MMKV handler that answers the store's error callbacks and routes its log output into the app's
 * Logger. File-length and CRC failures are each logged with the mmap id through MessageFinisher
 * and answered with OnErrorRecover, asking MMKV to recover the data rather than discard it.
 * Redirected log lines are kept only at error and warning level.
 */
package app.kv;

import app.config13.Logger;
import codec.StringDecoder;
import helpers.MessageFinisher;
import com.tencent.mmkv.MMKVHandler;
import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;
import textutil.RotatedAppender;

public final class MmkvLogger implements MMKVHandler {

  @Override
  public final MMKVRecoverStrategic onMMKVFileLengthError(String mmapId) {
    String logTag = Logger.logTag;
    String tagHead = "KVMM".substring(0, 2);
    // The tag is formed by swapping the two halves of a four-character literal; the same steps
    // repeat in onMMKVCRCCheckFail.
    String tag = "KVMM".substring(2, 4).concat(tagHead);
    StringBuilder builder = new StringBuilder();
    RotatedAppender.append("MMKVFileLengthError, mmapID:on", 28, 30,
        "MMKVFileLengthError, mmapID:on".substring(0, 28), builder);
    MessageFinisher.finish(builder, mmapId, tag);
    return MMKVRecoverStrategic.OnErrorRecover;
  }

  // The store's log lines are taken over, so they reach mmkvLog below.
  @Override
  public final boolean wantLogRedirecting() {
    return true;
  }

  @Override
  public final void mmkvLog(MMKVLogLevel level, String file, int line, String function, String message) {
    String formatted = com.google.android.exoplayer2.util.u.g("::",
        new StringBuilder("<").append(file).append(':').append(line), function, "> ", message);
    // A null level drops the line, after it has already been formatted.
    if (level == null) {
      return;
    }
    switch (level) {
      case LevelError: {
        String logTag = Logger.logTag;
        Logger.logError(StringDecoder.decode("KVMM"), StringDecoder.decode("g:lo") + formatted);
        break;
      }
      case LevelWarning: {
        String logTag = Logger.logTag;
        Logger.logWarning(StringDecoder.decode("KVMM"), StringDecoder.decode("g:lo") + formatted);
        break;
      }
      // Every other level is dropped, so MMKV's info and debug output never reaches Logger.
      default:
        return;
    }
  }

  @Override
  public final MMKVRecoverStrategic onMMKVCRCCheckFail(String mmapId) {
    String logTag = Logger.logTag;
    String tagHead = "KVMM".substring(0, 2);
    String tag = "KVMM".substring(2, 4).concat(tagHead);
    StringBuilder builder = new StringBuilder();
    RotatedAppender.append("MMKVCRCCheckFail, mmapID:on", 25, 27,
        "MMKVCRCCheckFail, mmapID:on".substring(0, 25), builder);
    MessageFinisher.finish(builder, mmapId, tag);
    return MMKVRecoverStrategic.OnErrorRecover;
  }
}
